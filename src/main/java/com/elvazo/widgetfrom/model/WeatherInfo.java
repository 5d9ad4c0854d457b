/*
 * Parcelable model of one city's weather report. It holds current conditions as strings, plus
 * lists of index entries and of daily and hourly forecasts, and an air-quality block with its own
 * info object. Each type writes its fields in a fixed sequence in writeToParcel and reads them
 * back in the same sequence in its protected Parcel constructor, reached through its static
 * CREATOR. Nested lists travel as typed lists and nested single objects as parcelables, so one
 * parcel carries the whole tree. The top-level sequence is not the declaration order: weather and
 * img come last.
 */
package com.elvazo.widgetfrom.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WeatherInfo implements Parcelable {
    /**
     * city : 北京
     * cityid : 101010100
     * citycode : 101010100
     * date : 2018-03-09
     * week : 星期五
     * weather :
     * temp : 16℃
     * temphigh : 18℃
     * templow : 3℃
     * img : 02
     * humidity : 17%
     * pressure : 997hPa
     * windspeed : 2级
     * winddirect : 东北风
     * windpower : 2级
     * updatetime : 2018-03-09 18:23:09
     * index : [{"iname":"紫外线指数","ivalue":"弱","detail":"属弱紫外线辐射天气，外出活动请注意适当采取一些防护措施。"},{"iname":"洗车指数","ivalue":"适宜","detail":"适宜洗车，未来一天无雨，风力较小，擦洗一新的汽车至少能保持一天。"},{"iname":"穿衣指数","ivalue":"较冷","detail":"建议着大衣、呢外套加毛衣、卫衣等服装。"},{"iname":"运动指数","ivalue":"较适宜","detail":"天气较好，但考虑气温较低，推荐您在室内进行运动，户外运动请注意保暖。"},{"iname":"空调指数","ivalue":"较少开启","detail":"您感觉很舒适，除特殊高温炎热天气外，可以不开启空调。"}]
     * aqi : {"so2":"15","so224":"17","no2":"48","no224":"42","co":"1.133","co24":"1.406","o3":"156","o38":"48","o324":"36","pm10":"250","pm1024":"197","pm2_5":"190","pm2_524":"160","iso2":"7","ino2":"29","ico":"14","io3":"72","io38":"33","ipm10":"96","ipm2_5":"93","aqi":"151","primarypollutant":"pm2.5","quality":"中度污染","timepoint":"2018-03-09 18:00:00","aqiinfo":{"level":"三级","color":"#FF8000","affect":"对敏感人群健康影响明显，易感人群症状加剧，健康人群出现刺激症状。","measure":"建议敏感人群减少户外运动"}}
     * daily : [{"date":"2018-03-09","week":"星期五","sunrise":"06:23","sunset":"18:24","night":{"weather":"小雨","templow":"3℃","img":"7","winddirect":"无持续风向","windpower":"微风"},"day":{"weather":"晴","temphigh":"18℃","img":"0","winddirect":"北风","windpower":"3-4级"}},{"date":"2018-03-10","week":"星期六","sunrise":"06:22","sunset":"18:25","night":{"weather":"多云","templow":"2℃","img":"1","winddirect":"西南风","windpower":"微风"},"day":{"weather":"多云","temphigh":"15℃","img":"1","winddirect":"西南风","windpower":"微风"}},{"date":"2018-03-11","week":"星期天","sunrise":"06:21","sunset":"18:25","night":{"weather":"多云","templow":"3℃","img":"1","winddirect":"无持续风向","windpower":"微风"},"day":{"weather":"多云","temphigh":"14℃","img":"1","winddirect":"无持续风向","windpower":"微风"}},{"date":"2018-03-12","week":"星期一","sunrise":"06:20","sunset":"18:26","night":{"weather":"阴","templow":"3℃","img":"2","winddirect":"西北风","windpower":"微风"},"day":{"weather":"多云","temphigh":"14℃","img":"1","winddirect":"西北风","windpower":"微风"}},{"date":"2018-03-13","week":"星期二","sunrise":"06:19","sunset":"18:27","night":{"weather":"阵雪","templow":"4℃","img":"17","winddirect":"无持续风向","windpower":"微风"},"day":{"weather":"阴","temphigh":"12℃","img":"2","winddirect":"南风","windpower":"微风"}},{"date":"2018-03-14","week":"星期三","sunrise":"06:18","sunset":"18:28","night":{"weather":"阵雪","templow":"5℃","img":"17","winddirect":"北风","windpower":"微风"},"day":{"weather":"小雪","temphigh":"-2℃","img":"15","winddirect":"西北风","windpower":"微风"}},{"date":"2018-03-15","week":"星期四","sunrise":"06:17","sunset":"18:29","night":{"weather":"雨夹雪","templow":"-4℃","img":"6","winddirect":"北风","windpower":"微风"},"day":{"weather":"阴","temphigh":"4℃","img":"2","winddirect":"西风","windpower":"微风"}}]
     * hourly : [{"time":"20:00","weather":"小雨","temp":"1℃","img":"8"},{"time":"23:00","weather":"小雨","temp":"0℃","img":"8"},{"time":"02:00","weather":"阵雪","temp":"-1℃","img":"17"},{"time":"05:00","weather":"多云","temp":"-1℃","img":"1"},{"time":"08:00","weather":"晴","temp":"4℃","img":"0"},{"time":"11:00","weather":"晴","temp":"10℃","img":"0"},{"time":"14:00","weather":"晴","temp":"13℃","img":"0"},{"time":"17:00","weather":"晴","temp":"14℃","img":"0"},{"time":"20:00","weather":"晴","temp":"12℃","img":"0"},{"time":"23:00","weather":"多云","temp":"6℃","img":"1"},{"time":"02:00","weather":"阴","temp":"5℃","img":"2"},{"time":"05:00","weather":"阴","temp":"4℃","img":"2"}]
     */


    /**
     * city : 北京
     * cityid : 101010100
     * citycode : 101010100
     * date : 2018-03-12
     * week : 星期一
     * weather :
     * temp : 8℃
     * temphigh : 15℃
     * templow : -1℃
     * img : 0
     * humidity : 15%
     * pressure : 998hPa
     * windspeed : 2级
     * winddirect : 西风
     * windpower : 2级
     * updatetime : 2018-03-12 19:00:00
     * index : [{"iname":"紫外线指数","ivalue":"强","detail":"紫外线辐射强，建议涂擦SPF20以上，PA++护肤品，避免在10:00~16:00时段内暴露于日光下。注意：涂SPF≤8护肤品，不防护本品。"},{"iname":"洗车指数","ivalue":"适宜","detail":"最近气象条件适宜擦洗汽车，但当心蹭上泥土、尘土，或者大风会加重擦洗车辆上的尘土和泥泞。"},{"iname":"穿衣指数","ivalue":"较冷","detail":"建议着大衣、呢外套加毛衣等服装，年老体弱者可着装羽绒服。"},{"iname":"运动指数","ivalue":"适宜","detail":"天气较好，无雨水困扰，但考虑气温较低，推荐您在室内进行运动，户外运动注意防寒，避免剧烈运动。"},{"iname":"空调指数","ivalue":"较少开启","detail":"您感觉较舒适，除特殊高温炎热天气外，基本不需要开启空调。"}]
     * aqi : {"so2":"38","so224":"32","no2":"41","no224":"46","co":"1.481","co24":"1.601","o3":"62","o38":"50","o324":"42","pm10":"58","pm1024":"60","pm2_5":"43","pm2_524":"50","iso2":"14","ino2":"25","ico":"17","io3":"31","io38":"31","ipm10":"24","ipm2_5":"40","aqi":"40","primarypollutant":"二氧化氮","quality":"优","timepoint":"2018-03-12 19:00","aqiinfo":{"level":"一级","color":"#00e400","affect":"空气质量非常好，基本无空气污染。各类人群可正常活动。","measure":"各类人群可正常活动"}}
     * daily : [{"date":"2018-03-12","week":"星期一","sunrise":"06:20","sunset":"18:26","night":{"weather":"阴","templow":"3℃","img":"2","winddirect":"西北风","windpower":"微风"},"day":{"weather":"多云","temphigh":"14℃","img":"1","winddirect":"西北风","windpower":"微风"}},{"date":"2018-03-13","week":"星期二","sunrise":"06:19","sunset":"18:27","night":{"weather":"阵雪","templow":"4℃","img":"17","winddirect":"无持续风向","windpower":"微风"},"day":{"weather":"阴","temphigh":"12℃","img":"2","winddirect":"南风","windpower":"微风"}},{"date":"2018-03-14","week":"星期三","sunrise":"06:18","sunset":"18:28","night":{"weather":"阵雪","templow":"5℃","img":"17","winddirect":"北风","windpower":"微风"},"day":{"weather":"小雪","temphigh":"-2℃","img":"15","winddirect":"西北风","windpower":"微风"}},{"date":"2018-03-15","week":"星期四","sunrise":"06:17","sunset":"18:29","night":{"weather":"雨夹雪","templow":"-4℃","img":"6","winddirect":"北风","windpower":"微风"},"day":{"weather":"阴","temphigh":"4℃","img":"2","winddirect":"西风","windpower":"微风"}},{"date":"2018-03-16","week":"星期五","sunrise":"06:16","sunset":"18:30","night":{"weather":"多云","templow":"-5℃","img":"1","winddirect":"西北风","windpower":"微风"},"day":{"weather":"晴","temphigh":"3℃","img":"0","winddirect":"无持续风向","windpower":"微风"}},{"date":"2018-03-17","week":"星期六","sunrise":"06:15","sunset":"18:31","night":{"weather":"雨夹雪","templow":"-5℃","img":"6","winddirect":"北风","windpower":"微风"},"day":{"weather":"阴","temphigh":"2℃","img":"2","winddirect":"东风","windpower":"微风"}},{"date":"2018-03-18","week":"星期天","sunrise":"06:14","sunset":"18:32","night":{"weather":"雪","templow":"-6℃","img":"16","winddirect":"北风","windpower":"微风"},"day":{"weather":"雪","temphigh":"-1℃","img":"15","winddirect":"北风","windpower":"微风"}}]
     * hourly : [{"time":"20:00","weather":"小雨","temp":"1℃","img":"8"},{"time":"23:00","weather":"小雨","temp":"0℃","img":"8"},{"time":"02:00","weather":"阵雪","temp":"-1℃","img":"17"},{"time":"05:00","weather":"多云","temp":"-1℃","img":"1"},{"time":"08:00","weather":"晴","temp":"4℃","img":"0"},{"time":"11:00","weather":"晴","temp":"10℃","img":"0"},{"time":"14:00","weather":"晴","temp":"13℃","img":"0"},{"time":"17:00","weather":"晴","temp":"14℃","img":"0"},{"time":"20:00","weather":"晴","temp":"12℃","img":"0"},{"time":"23:00","weather":"多云","temp":"6℃","img":"1"},{"time":"02:00","weather":"阴","temp":"5℃","img":"2"},{"time":"05:00","weather":"阴","temp":"4℃","img":"2"}]
     */


    public String city;
    /**
     * Every scalar here is a String, temperatures and percentages included, so any arithmetic
     * needs parsing first. The parcel order of these fields is set by writeToParcel, not by this
     * declaration list.
     */
    public String cityid;
    public String citycode;
    public String date;
    public String week;
    /**
     * weather and img sit among the scalars here but are written and read after hourly, at the
     * very end of the parcel.
     */
    public String weather;
    public String temp;
    public String temphigh;
    public String templow;
    public String img;
    public String humidity;
    public String pressure;
    public String windspeed;
    public String winddirect;
    public String windpower;
    public String updatetime;
    /**
     * Can be null. writeTypedList records a null list as length -1 and createTypedArrayList
     * returns null for it, so the null survives a parcel round trip.
     */
    public List<IndexBean> index;
    /**
     * A single nested object, sent with writeParcelable so the parcel records its class name; a
     * null aqi comes back as null.
     */
    public AqiBean aqi;
    /**
     * One DailyBean per forecast day, each holding separate night and day halves.
     */
    public List<DailyBean> daily;
    /**
     * Forecast entries for single points in time, each with its own time string.
     */
    public List<HourlyBean> hourly;

    /**
     * Reads strictly in the order writeToParcel wrote, because a Parcel holds values by position,
     * not by name. If writeToParcel gained a string after week but this constructor did not, temp
     * would receive that string and temphigh would receive temp's value. Every later read would
     * then be off by one.
     */
    protected WeatherInfo(Parcel in) {
        city = in.readString();
        cityid = in.readString();
        citycode = in.readString();
        date = in.readString();
        week = in.readString();
        temp = in.readString();
        temphigh = in.readString();
        templow = in.readString();
        humidity = in.readString();
        pressure = in.readString();
        windspeed = in.readString();
        winddirect = in.readString();
        windpower = in.readString();
        updatetime = in.readString();
        // Typed lists store no class name, so this must be IndexBean.CREATOR, matching
        // writeTypedList(index); it rebuilds each element.
        index = in.createTypedArrayList(IndexBean.CREATOR);
        // The class loader passed here lets the parcel resolve the AqiBean class name that
        // writeParcelable stored.
        aqi = in.readParcelable(AqiBean.class.getClassLoader());
        daily = in.createTypedArrayList(DailyBean.CREATOR);
        hourly = in.createTypedArrayList(HourlyBean.CREATOR);
        // Read last to mirror writeToParcel, which writes weather and img after the hourly list.
        weather = in.readString();
        img = in.readString();
    }

    /**
     * Android looks up this static field by name when rebuilding a WeatherInfo from a parcel, for
     * example from an intent extra. newArray supplies typed arrays for array reads.
     */
    public static final Creator<WeatherInfo> CREATOR = new Creator<WeatherInfo>() {
        @Override
        public WeatherInfo createFromParcel(Parcel in) {
            return new WeatherInfo(in);
        }

        @Override
        public WeatherInfo[] newArray(int size) {
            return new WeatherInfo[size];
        }
    };

    /**
     * Returns 0 because none of the fields, nested beans included, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout: fourteen strings, then index, aqi, daily and hourly, then weather
     * and img. The constructor must read back this exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(city);
        dest.writeString(cityid);
        dest.writeString(citycode);
        dest.writeString(date);
        dest.writeString(week);
        dest.writeString(temp);
        dest.writeString(temphigh);
        dest.writeString(templow);
        dest.writeString(humidity);
        dest.writeString(pressure);
        dest.writeString(windspeed);
        dest.writeString(winddirect);
        dest.writeString(windpower);
        dest.writeString(updatetime);
        // Writes the element count and then each element's own writeToParcel output, without class
        // names.
        dest.writeTypedList(index);
        // flags is passed down so the nested bean is written with the same flags as this object.
        dest.writeParcelable(aqi, flags);
        dest.writeTypedList(daily);
        dest.writeTypedList(hourly);
        // Kept after hourly; moving these two would require the same move in the Parcel
        // constructor.
        dest.writeString(weather);
        dest.writeString(img);
    }

    /**
     * Air-quality block of twenty-four strings followed by one nested AqiinfoBean. Unlike
     * WeatherInfo, its parcel order matches the field declaration order exactly.
     */
    public static class AqiBean implements Parcelable {
        /**
         * so2 : 15
         * so224 : 17
         * no2 : 48
         * no224 : 42
         * co : 1.133
         * co24 : 1.406
         * o3 : 156
         * o38 : 48
         * o324 : 36
         * pm10 : 250
         * pm1024 : 197
         * pm2_5 : 190
         * pm2_524 : 160
         * iso2 : 7
         * ino2 : 29
         * ico : 14
         * io3 : 72
         * io38 : 33
         * ipm10 : 96
         * ipm2_5 : 93
         * aqi : 151
         * primarypollutant : pm2.5
         * quality : 中度污染
         * timepoint : 2018-03-09 18:00:00
         * aqiinfo : {"level":"三级","color":"#FF8000","affect":"对敏感人群健康影响明显，易感人群症状加剧，健康人群出现刺激症状。","measure":"建议敏感人群减少户外运动"}
         */

        public String so2;
        public String so224;
        public String no2;
        public String no224;
        public String co;
        public String co24;
        public String o3;
        public String o38;
        public String o324;
        public String pm10;
        public String pm1024;
        public String pm2_5;
        public String pm2_524;
        public String iso2;
        public String ino2;
        public String ico;
        public String io3;
        public String io38;
        public String ipm10;
        public String ipm2_5;
        /**
         * A String inside AqiBean; it is separate from WeatherInfo.aqi, which holds this whole
         * object.
         */
        public String aqi;
        public String primarypollutant;
        public String quality;
        public String timepoint;
        /**
         * Nested descriptive info, parceled after all twenty-four strings.
         */
        public AqiinfoBean aqiinfo;

        /**
         * Reads the twenty-four strings in declaration order and then aqiinfo, mirroring
         * writeToParcel field for field.
         */
        protected AqiBean(Parcel in) {
            so2 = in.readString();
            so224 = in.readString();
            no2 = in.readString();
            no224 = in.readString();
            co = in.readString();
            co24 = in.readString();
            o3 = in.readString();
            o38 = in.readString();
            o324 = in.readString();
            pm10 = in.readString();
            pm1024 = in.readString();
            pm2_5 = in.readString();
            pm2_524 = in.readString();
            iso2 = in.readString();
            ino2 = in.readString();
            ico = in.readString();
            io3 = in.readString();
            io38 = in.readString();
            ipm10 = in.readString();
            ipm2_5 = in.readString();
            aqi = in.readString();
            primarypollutant = in.readString();
            quality = in.readString();
            timepoint = in.readString();
            // AqiinfoBean's loader resolves the class name recorded by writeParcelable; a null
            // aqiinfo comes back as null.
            aqiinfo = in.readParcelable(AqiinfoBean.class.getClassLoader());
        }

        /**
         * Found by name when WeatherInfo's constructor calls readParcelable for its aqi field.
         */
        public static final Creator<AqiBean> CREATOR = new Creator<AqiBean>() {
            @Override
            public AqiBean createFromParcel(Parcel in) {
                return new AqiBean(in);
            }

            @Override
            public AqiBean[] newArray(int size) {
                return new AqiBean[size];
            }
        };

        /**
         * No file descriptors are written, so 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same sequence the constructor reads; adding a field needs a matching line on
         * both sides.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(so2);
            dest.writeString(so224);
            dest.writeString(no2);
            dest.writeString(no224);
            dest.writeString(co);
            dest.writeString(co24);
            dest.writeString(o3);
            dest.writeString(o38);
            dest.writeString(o324);
            dest.writeString(pm10);
            dest.writeString(pm1024);
            dest.writeString(pm2_5);
            dest.writeString(pm2_524);
            dest.writeString(iso2);
            dest.writeString(ino2);
            dest.writeString(ico);
            dest.writeString(io3);
            dest.writeString(io38);
            dest.writeString(ipm10);
            dest.writeString(ipm2_5);
            dest.writeString(aqi);
            dest.writeString(primarypollutant);
            dest.writeString(quality);
            dest.writeString(timepoint);
            // Written last, so it must also stay the last read in the constructor.
            dest.writeParcelable(aqiinfo, flags);
        }

        /**
         * Four descriptive strings: level, color, affect and measure. color is kept as the raw
         * string, not as a parsed color value.
         */
        public static class AqiinfoBean implements Parcelable {
            /**
             * level : 三级
             * color : #FF8000
             * affect : 对敏感人群健康影响明显，易感人群症状加剧，健康人群出现刺激症状。
             * measure : 建议敏感人群减少户外运动
             */

            public String level;
            public String color;
            public String affect;
            public String measure;

            /**
             * The order level, color, affect, measure matches writeToParcel.
             */
            protected AqiinfoBean(Parcel in) {
                level = in.readString();
                color = in.readString();
                affect = in.readString();
                measure = in.readString();
            }

            /**
             * Used through readParcelable in AqiBean's constructor.
             */
            public static final Creator<AqiinfoBean> CREATOR = new Creator<AqiinfoBean>() {
                @Override
                public AqiinfoBean createFromParcel(Parcel in) {
                    return new AqiinfoBean(in);
                }

                @Override
                public AqiinfoBean[] newArray(int size) {
                    return new AqiinfoBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Four strings, in the order the constructor reads them.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(level);
                dest.writeString(color);
                dest.writeString(affect);
                dest.writeString(measure);
            }
        }
    }

    /**
     * One forecast day: date, weekday and sun times as strings, plus a NightBean and a DayBean.
     * Both halves are parceled with writeParcelable after the four strings.
     */
    public static class DailyBean implements Parcelable {
        /**
         * date : 2018-03-09
         * week : 星期五
         * sunrise : 06:23
         * sunset : 18:24
         * night : {"weather":"小雨","templow":"3℃","img":"7","winddirect":"无持续风向","windpower":"微风"}
         * day : {"weather":"晴","temphigh":"18℃","img":"0","winddirect":"北风","windpower":"3-4级"}
         */

        public String date;
        public String week;
        public String sunrise;
        public String sunset;
        /**
         * The night half carries templow only and the day half carries temphigh, so a day's range
         * needs both objects.
         */
        public NightBean night;
        public DayBean day;

        /**
         * Four strings, then night, then day, matching writeToParcel.
         */
        protected DailyBean(Parcel in) {
            date = in.readString();
            week = in.readString();
            sunrise = in.readString();
            sunset = in.readString();
            // Each half is rebuilt from the class name stored when it was written, using its own
            // class loader; a missing half stays null.
            night = in.readParcelable(NightBean.class.getClassLoader());
            day = in.readParcelable(DayBean.class.getClassLoader());
        }

        /**
         * Used by createTypedArrayList in WeatherInfo's constructor for the daily list.
         */
        public static final Creator<DailyBean> CREATOR = new Creator<DailyBean>() {
            @Override
            public DailyBean createFromParcel(Parcel in) {
                return new DailyBean(in);
            }

            @Override
            public DailyBean[] newArray(int size) {
                return new DailyBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Night is written before day, and the constructor relies on that order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(date);
            dest.writeString(week);
            dest.writeString(sunrise);
            dest.writeString(sunset);
            dest.writeParcelable(night, flags);
            dest.writeParcelable(day, flags);
        }

        /**
         * Five strings describing the night; its temperature field is templow.
         */
        public static class NightBean implements Parcelable {
            /**
             * weather : 小雨
             * templow : 3℃
             * img : 7
             * winddirect : 无持续风向
             * windpower : 微风
             */

            public String weather;
            public String templow;
            public String img;
            public String winddirect;
            public String windpower;

            /**
             * The order weather, templow, img, winddirect, windpower matches writeToParcel.
             */
            protected NightBean(Parcel in) {
                weather = in.readString();
                templow = in.readString();
                img = in.readString();
                winddirect = in.readString();
                windpower = in.readString();
            }

            public static final Creator<NightBean> CREATOR = new Creator<NightBean>() {
                @Override
                public NightBean createFromParcel(Parcel in) {
                    return new NightBean(in);
                }

                @Override
                public NightBean[] newArray(int size) {
                    return new NightBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(weather);
                dest.writeString(templow);
                dest.writeString(img);
                dest.writeString(winddirect);
                dest.writeString(windpower);
            }
        }

        /**
         * Same five-string shape as NightBean but with temphigh instead of templow. The two
         * layouts line up position for position, but writeParcelable records the class name, so
         * each half is rebuilt as its own type.
         */
        public static class DayBean implements Parcelable {
            /**
             * weather : 晴
             * temphigh : 18℃
             * img : 0
             * winddirect : 北风
             * windpower : 3-4级
             */

            public String weather;
            public String temphigh;
            public String img;
            public String winddirect;
            public String windpower;

            /**
             * The order weather, temphigh, img, winddirect, windpower matches writeToParcel.
             */
            protected DayBean(Parcel in) {
                weather = in.readString();
                temphigh = in.readString();
                img = in.readString();
                winddirect = in.readString();
                windpower = in.readString();
            }

            public static final Creator<DayBean> CREATOR = new Creator<DayBean>() {
                @Override
                public DayBean createFromParcel(Parcel in) {
                    return new DayBean(in);
                }

                @Override
                public DayBean[] newArray(int size) {
                    return new DayBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(weather);
                dest.writeString(temphigh);
                dest.writeString(img);
                dest.writeString(winddirect);
                dest.writeString(windpower);
            }
        }
    }

    /**
     * One hourly forecast point: time, weather, temp and img, all strings.
     */
    public static class HourlyBean implements Parcelable {
        /**
         * time : 20:00
         * weather : 小雨
         * temp : 1℃
         * img : 8
         */

        public String time;
        public String weather;
        public String temp;
        public String img;

        /**
         * Reads time, weather, temp and img in the order writeToParcel writes them.
         */
        protected HourlyBean(Parcel in) {
            time = in.readString();
            weather = in.readString();
            temp = in.readString();
            img = in.readString();
        }

        /**
         * Used by createTypedArrayList for WeatherInfo.hourly; a list written as null comes back
         * null without calling it.
         */
        public static final Creator<HourlyBean> CREATOR = new Creator<HourlyBean>() {
            @Override
            public HourlyBean createFromParcel(Parcel in) {
                return new HourlyBean(in);
            }

            @Override
            public HourlyBean[] newArray(int size) {
                return new HourlyBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(time);
            dest.writeString(weather);
            dest.writeString(temp);
            dest.writeString(img);
        }
    }

    /**
     * One named index entry: a name, a short value and a longer detail text.
     */
    public static class IndexBean implements Parcelable {
        /**
         * iname : 紫外线指数
         * ivalue : 弱
         * detail : 属弱紫外线辐射天气，外出活动请注意适当采取一些防护措施。
         */

        public String iname;
        public String ivalue;
        public String detail;

        /**
         * iname, ivalue, detail: the same order as writeToParcel.
         */
        protected IndexBean(Parcel in) {
            iname = in.readString();
            ivalue = in.readString();
            detail = in.readString();
        }

        /**
         * Used by createTypedArrayList for WeatherInfo.index.
         */
        public static final Creator<IndexBean> CREATOR = new Creator<IndexBean>() {
            @Override
            public IndexBean createFromParcel(Parcel in) {
                return new IndexBean(in);
            }

            @Override
            public IndexBean[] newArray(int size) {
                return new IndexBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(iname);
            dest.writeString(ivalue);
            dest.writeString(detail);
        }
    }
}
