/*
 * Object form of the bottom navigation configuration: one Data holding the list of Bar tab entries
 * and one Setting. There are only getters, with no setters or constructors beyond the defaults, so
 * every value comes from filling the private fields directly.
 */
package cn.brivator.zhkzhx.bean;

import java.util.List;

/**
 * 底部导航栏配置，由资源包中的 bottom.json 解析而来
 * bars 为各个标签（target 对应 order/features/data/ranking/mine），setting 为背景图与生效时间段
 */
public class NavigationBar {

    /**
     * Stays null when nothing fills it, so getData can return null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Bar> bars;
        private Setting setting;

        public List<Bar> getBars() {
            return bars;
        }

        public Setting getSetting() {
            return setting;
        }

        public static class Bar {
            //标签名称
            private String name;
            //对应的页面
            private String target;
            //图标在资源包中的路径
            private String url;

            public String getName() {
                return name;
            }

            public String getTarget() {
                return target;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * startTime and endTime are kept as raw strings; nothing here parses them or checks that
         * the range is valid.
         */
        public static class Setting {
            //背景图在资源包中的路径
            private String backgroundUrl;
            //生效开始时间
            private String startTime;
            //生效结束时间
            private String endTime;

            public String getBackgroundUrl() {
                return backgroundUrl;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
