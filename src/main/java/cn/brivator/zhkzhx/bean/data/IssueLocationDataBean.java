/*
 * Holds one named entry with count, reportCount and originalCount ints and two Float percentages.
 * Every field is public, and all of them except xuanfaPer also have a getter and setter.
 */
package cn.brivator.zhkzhx.bean.data;

public class IssueLocationDataBean {
    public String name;
    public int count;

    public int getReportCount() {
        return reportCount;
    }

    public void setReportCount(int reportCount) {
        this.reportCount = reportCount;
    }

    public int getOriginalCount() {
        return originalCount;
    }

    public void setOriginalCount(int originalCount) {
        this.originalCount = originalCount;
    }

    public Float getOriginalPer() {
        return originalPer;
    }

    public void setOriginalPer(Float originalPer) {
        this.originalPer = originalPer;
    }

    public int reportCount;
    /**
     * A boxed Float, so it stays null until assigned, and toString then prints "null".
     */
    public Float xuanfaPer;
    public int originalCount;
    /**
     * A boxed Float, so it reads null rather than 0 when not set; unboxing it then throws
     * NullPointerException.
     */
    public Float originalPer;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        // Prints only name, count, reportCount and xuanfaPer. For example, a name "A" with count
        // 3, reportCount 1 and an unset xuanfaPer gives IssueLocationDataBean{name='A', count=3,
        // reportCount=1, xuanfaPer=null}.
        return "IssueLocationDataBean{" +
                "name='" + name + '\'' +
                ", count=" + count +
                ", reportCount=" + reportCount +
                ", xuanfaPer=" + xuanfaPer +
                '}';
    }
}
