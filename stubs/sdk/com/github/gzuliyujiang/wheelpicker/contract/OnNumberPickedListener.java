// Stand-in for wheelpicker's OnNumberPickedListener (wheelpicker is not served by any registry here):
// called with the number chosen when 确定 is pressed.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {

    void onNumberPicked(int position, Number item);
}
