/*
 * Supplies a Robolectric shadow for PdfDocument. startPage hands out a real Page whose canvas
 * draws onto a bitmap, finishPage records that page's PageInfo, and getPages returns the record.
 * writeTo serializes one empty page object per recorded info, using the page size as its MediaBox;
 * what was drawn on the bitmap is not written. close does nothing.
 */
package cn.brivator.zhkzhx.ui.data;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: Robolectric has no native PDF writer behind android.graphics.pdf.PdfDocument (its document is
 * "closed" from the start). This stands in for the platform's: pages are drawn on a bitmap canvas, and writeTo
 * writes a plain PDF file with one page of each page's size.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * Only finishPage adds to this list, so a page that is started but never finished is missing
     * from getPages and from the written file.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
        // Page has no public constructor, so it is reached by reflection with the canvas and the
        // info.
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(canvas, info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(page.getInfo());
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return pages;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        // Objects 1 and 2 are the catalog and the page tree, so page i is object 3 + i. With two
        // pages, kids reads "3 0 R 4 0 R ".
        for (int i = 0; i < pages.size(); i++) kids.append(3 + i).append(" 0 R ");
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>");
        for (PdfDocument.PageInfo info : pages) {
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + info.getPageWidth() + " " + info.getPageHeight() + "] >>");
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        pdf.write("%PDF-1.4\n".getBytes(StandardCharsets.US_ASCII));
        for (int i = 0; i < objects.size(); i++) {
            // Each object's byte offset is taken before the object is written, since the
            // cross-reference table must point at the start of its "n 0 obj" line.
            offsets.add(pdf.size());
            pdf.write(((i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n").getBytes(StandardCharsets.US_ASCII));
        }
        int xref = pdf.size();
        // The table counts the objects plus entry 0, the free head. With two pages there are 4
        // objects, so the table header is "0 5".
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        // Offsets are zero-padded to the ten digits each 20-byte xref entry needs.
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        // startxref gives the byte position where "xref" begins, taken before the tail was
        // appended.
        tail.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        pdf.write(tail.toString().getBytes(StandardCharsets.US_ASCII));
        out.write(pdf.toByteArray());
    }

    @Implementation
    protected void close() {
    }
}
