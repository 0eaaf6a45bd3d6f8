// Stand-in for wheelpicker's UnitDateFormatter (wheelpicker is not served by any registry here): shows
// each date item with its unit, e.g. 2024年, 3月, 7日.
package com.github.gzuliyujiang.wheelpicker.impl;

public class UnitDateFormatter {

    public String formatYear(int year) {
        return year + "年";
    }

    public String formatMonth(int month) {
        return month + "月";
    }

    public String formatDay(int day) {
        return day + "日";
    }
}
