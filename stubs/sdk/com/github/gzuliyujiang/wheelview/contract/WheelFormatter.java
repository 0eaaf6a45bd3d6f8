// Stand-in for wheelview's WheelFormatter (wheelpicker is not served by any registry here): turns a
// wheel item into the text shown for it.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {

    String formatItem(Object item);
}
