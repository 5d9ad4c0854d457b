/*
 * Plain holder that HttpObserver fills through Gson from the "data" of the pay-page answer. Gson
 * matches JSON keys to these field names as written, so renaming a field drops its value.
 */
package ps.center.centerinterface.bean;

import java.util.List;

/**
 * A pay page as the backend gives it: groups of price items.
 */
public class PayPage {
    public String title;
    public List<GroupsBean> groups;

    public static class GroupsBean {
        public String name;
        public List<PriceInfoBean> price_info;

        public static class PriceInfoBean {
            public String id;
            public String button;
            public String top_label;
            public String free_day;
            public String type_name;
            public String spare_label;
            public String price;
            public String bottom_label;
            public String dingyueshuoming;
        }
    }
}
