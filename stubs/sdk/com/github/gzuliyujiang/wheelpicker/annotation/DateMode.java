// Stand-in for wheelpicker's DateMode (wheelpicker is not served by any registry here): the date
// columns shown; the app uses year-month-day only.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {

    int YEAR_MONTH_DAY = 0;
}
