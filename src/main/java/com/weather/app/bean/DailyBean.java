/*
 * Maps the daily forecast into public fields and getters, with no checks or derived values. Most
 * members are per-day lists in which entry i of one list is meant to match entry i of another.
 * TodayTomorrowView reads entries 0 and 1 as today and tomorrow, and LifeIndexItem reads only
 * entry 0 of the life index lists. Air quality and the life index are single objects that hold
 * their own per-day lists. Every nested type here implements Serializable along with the outer
 * class.
 */
package com.weather.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "daily" part of the weather answer: one entry a day in each list.
 */
public class DailyBean implements Serializable {
    public List<AstroBean> astro;
    /**
     * AvgBean is shared by temperature, humidity, pressure, visibility and pm25. Each entry is one
     * date with its max, min and avg, and TodayTomorrowView builds a range from min and max.
     */
    public List<AvgBean> temperature;
    public List<AvgBean> humidity;
    public List<AvgBean> pressure;
    public List<AvgBean> visibility;
    public List<WindBean> wind;
    public List<SkyconBean> skycon;
    /**
     * Sky for the 08h–20h window. TodayTomorrowView pairs entry i of this list with entry i of
     * skycon_20h_32h and shows a sky text only when both lists reach index i.
     */
    public List<SkyconBean> skycon_08h_20h;
    public List<SkyconBean> skycon_20h_32h;
    /**
     * A single object that may be absent, in which case TodayTomorrowView leaves the air text out.
     * The per-day values are the lists inside it.
     */
    public AirQualityBean air_quality;
    /**
     * A single object whose lists each hold one entry per day. LifeIndexItem returns early when it
     * is null.
     */
    public LifeIndexBean life_index;

    public List<AstroBean> getAstro() {
        return astro;
    }

    public List<AvgBean> getTemperature() {
        return temperature;
    }

    public List<AvgBean> getHumidity() {
        return humidity;
    }

    public List<AvgBean> getPressure() {
        return pressure;
    }

    public List<AvgBean> getVisibility() {
        return visibility;
    }

    public List<WindBean> getWind() {
        return wind;
    }

    public List<SkyconBean> getSkycon() {
        return skycon;
    }

    public List<SkyconBean> getSkycon_08h_20h() {
        return skycon_08h_20h;
    }

    public List<SkyconBean> getSkycon_20h_32h() {
        return skycon_20h_32h;
    }

    public AirQualityBean getAir_quality() {
        return air_quality;
    }

    public LifeIndexBean getLife_index() {
        return life_index;
    }

    /**
     * The date stays a string as received. The three floats are stored without any conversion or
     * ordering check.
     */
    public static class AvgBean implements Serializable {
        public String date;
        public float max;
        public float min;
        public float avg;

        public String getDate() {
            return date;
        }

        public float getMax() {
            return max;
        }

        public float getMin() {
            return min;
        }

        public float getAvg() {
            return avg;
        }
    }

    /**
     * Sunrise and sunset times are kept as strings and are not parsed here.
     */
    public static class AstroBean implements Serializable {
        public TimeBean sunrise;
        public TimeBean sunset;

        public TimeBean getSunrise() {
            return sunrise;
        }

        public TimeBean getSunset() {
            return sunset;
        }

        public static class TimeBean implements Serializable {
            public String time;

            public String getTime() {
                return time;
            }
        }
    }

    public static class WindBean implements Serializable {
        public WindValue max;
        public WindValue min;
        public WindValue avg;

        public WindValue getMax() {
            return max;
        }

        public WindValue getMin() {
            return min;
        }

        public WindValue getAvg() {
            return avg;
        }

        /**
         * Speed and direction are plain floats with no unit conversion.
         */
        public static class WindValue implements Serializable {
            public float speed;
            public float direction;

            public float getSpeed() {
                return speed;
            }

            public float getDirection() {
                return direction;
            }
        }
    }

    public static class AirQualityBean implements Serializable {
        public List<AqiBean> aqi;
        public List<AvgBean> pm25;

        public List<AqiBean> getAqi() {
            return aqi;
        }

        public List<AvgBean> getPm25() {
            return pm25;
        }

        /**
         * Reuses RealTimeBean's AQI type for the max, avg and min of a day, so daily and real-time
         * air values share one shape. TodayTomorrowView reads avg.getChn().
         */
        public static class AqiBean implements Serializable {
            public RealTimeBean.AirQualityBean.AqiBean max;
            public RealTimeBean.AirQualityBean.AqiBean avg;
            public RealTimeBean.AirQualityBean.AqiBean min;

            public RealTimeBean.AirQualityBean.AqiBean getMax() {
                return max;
            }

            public RealTimeBean.AirQualityBean.AqiBean getAvg() {
                return avg;
            }

            public RealTimeBean.AirQualityBean.AqiBean getMin() {
                return min;
            }
        }
    }

    /**
     * Of these lists, LifeIndexItem reads entry 0 of ultraviolet, dressing, carWashing and
     * coldRisk. Comfort is not read there.
     */
    public static class LifeIndexBean implements Serializable {
        public List<LifeValueBean> ultraviolet;
        public List<LifeValueBean> carWashing;
        public List<LifeValueBean> dressing;
        public List<LifeValueBean> comfort;
        public List<LifeValueBean> coldRisk;

        public List<LifeValueBean> getUltraviolet() {
            return ultraviolet;
        }

        public List<LifeValueBean> getCarWashing() {
            return carWashing;
        }

        public List<LifeValueBean> getDressing() {
            return dressing;
        }

        public List<LifeValueBean> getComfort() {
            return comfort;
        }

        public List<LifeValueBean> getColdRisk() {
            return coldRisk;
        }

        /**
         * Both the index value and its description are strings and are passed on as they are.
         */
        public static class LifeValueBean implements Serializable {
            public String index;
            public String desc;

            public String getIndex() {
                return index;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
