package com.calbedor.ta;

/**
 * <p>ClassName: com.calbedor.ta.R</p>
 * <p>Description: 模拟在res下定义一个string类型资源</p>
 */
public final class R {

    private R() {}

    public static final class string {

        private string() {}

        public static final int app_name = 0x7f13003e;

    }

}
