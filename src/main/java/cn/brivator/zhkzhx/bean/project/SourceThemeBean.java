package cn.brivator.zhkzhx.bean.project;

/**
 * Keeps a theme's name, value and a checked flag behind getters and setters. A new instance starts
 * unchecked, with both strings null.
 */
public class SourceThemeBean {

    private String themeName;
    private String themeValue;
    private boolean isChecked;

    public SourceThemeBean() {

    }

    public String getThemeName() {
        return themeName;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }

    public String getThemeValue() {
        return themeValue;
    }

    public void setThemeValue(String themeValue) {
        this.themeValue = themeValue;
    }

    /**
     * The accessor pair isChecked/setChecked exposes the flag under the bean property name
     * checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
