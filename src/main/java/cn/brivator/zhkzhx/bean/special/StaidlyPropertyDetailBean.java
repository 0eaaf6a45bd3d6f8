package cn.brivator.zhkzhx.bean.special;

/**
 * 资讯库属性详情（zixunku/library/properties/detail 返回）
 * content、contents 为 JSON 数组文本，分别按 ContentBean、ContentsBean 解析
 */
public class StaidlyPropertyDetailBean {

    private String content;
    private String contents;

    public String getContent() {
        return content;
    }

    public String getContents() {
        return contents;
    }
}
