// Stand-in for wheelpicker's OnNumberSelectedListener (wheelpicker is not served by any registry
// here): called each time the wheel settles on another number.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberSelectedListener {

    void onNumberSelected(int position, Number item);
}
