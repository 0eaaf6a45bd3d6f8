// Stand-in for wheelpicker's OnDatePickedListener (wheelpicker is not served by any registry here).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {

    /**
     * @param month 1-12
     */
    void onDatePicked(int year, int month, int day);
}
