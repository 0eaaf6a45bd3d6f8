/*
 * Holds the label of one button in the bottom dialog's list; the text is fixed at construction.
 */
package cn.brivator.zhkzhx.widget.bottomDialog;

/**
 * 底部按钮列表对话框里的一个按钮
 */
public class DialogBtnData {

    private String btnText;

    public DialogBtnData(String btnText) {
        this.btnText = btnText;
    }

    public String getBtnText() {
        return btnText;
    }
}
