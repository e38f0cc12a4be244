/*
 * Maps the realtime section of a weather response through Gson: current temperature, apparent
 * temperature, humidity, a sky code, and nested wind, air quality and life index objects. Fields
 * such as apparent_temperature and air_quality keep their underscores because Gson matches JSON
 * keys to field names unless @SerializedName says otherwise. Keys missing from the JSON leave
 * numbers at 0 and nested objects null, so callers must null-check wind, air_quality and
 * life_index before reading into them.
 */
package com.weather.app.bean;

import com.google.gson.annotations.JsonAdapter;

import java.io.Serializable;

import lib.weather.core.adapter.SkyconAdapter;

public class RealTimeBean implements Serializable {
    /**
     * Each class here pins its own serialVersionUID so Java-serialized snapshots keep loading
     * across compatible changes.
     */
    public static final long serialVersionUID = -526324944915280483L;


    public float temperature;

    /**
     * skycon is converted by SkyconAdapter rather than read as a raw string, so the stored text is
     * whatever that adapter produces.
     */
    @JsonAdapter(SkyconAdapter.class)
    public String skycon;


    /**
     * apparent_temperature is a separate reading from temperature, and no code here relates the
     * two.
     */
    public float apparent_temperature;


    public WindBean wind;

    public float humidity;

    /**
     * Null when the response has no air_quality object.
     */
    public AirQualityBean air_quality;

    public LifeIndexBean life_index;


    public float getTemperature() {
        return temperature;
    }


    public String getSkycon() {
        return skycon;
    }

    public float getApparent_temperature() {
        return apparent_temperature;
    }

    public WindBean getWind() {
        return wind;
    }

    public float getHumidity() {
        return humidity;
    }

    public AirQualityBean getAir_quality() {
        return air_quality;
    }

    public LifeIndexBean getLife_index() {
        return life_index;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }


    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setApparent_temperature(float apparent_temperature) {
        this.apparent_temperature = apparent_temperature;
    }

    public void setWind(WindBean wind) {
        this.wind = wind;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setAir_quality(AirQualityBean air_quality) {
        this.air_quality = air_quality;
    }

    public void setLife_index(LifeIndexBean life_index) {
        this.life_index = life_index;
    }

    /**
     * Air quality readings: six pollutant values as floats, plus two wrappers, where description
     * holds a text in chn and aqi holds a number in chn.
     */
    public static class AirQualityBean implements Serializable{
        public static final long serialVersionUID = -526324944915280478L;

        /**
         * description.chn and aqi.chn share a key name but differ in type, String versus float, so
         * each needs its own wrapper class.
         */
        public DescriptionBean description;
        public AqiBean aqi;
        public float pm25;
        public float so2;
        public float no2;
        public float o3;
        public float pm10;
        public float co;


        public DescriptionBean getDescription() {
            return description;
        }

        public AqiBean getAqi() {
            return aqi;
        }

        public float getPm25() {
            return pm25;
        }

        public float getSo2() {
            return so2;
        }

        public float getNo2() {
            return no2;
        }

        public float getO3() {
            return o3;
        }

        public float getPm10() {
            return pm10;
        }

        public float getCo() {
            return co;
        }

        public void setSo2(float so2) {
            this.so2 = so2;
        }

        public void setNo2(float no2) {
            this.no2 = no2;
        }

        public void setO3(float o3) {
            this.o3 = o3;
        }

        public void setPm10(float pm10) {
            this.pm10 = pm10;
        }

        public void setCo(float co) {
            this.co = co;
        }

        public void setDescription(DescriptionBean description) {
            this.description = description;
        }

        public void setAqi(AqiBean aqi) {
            this.aqi = aqi;
        }

        public void setPm25(float pm25) {
            this.pm25 = pm25;
        }

        public static class DescriptionBean implements Serializable{
            public static final long serialVersionUID = -526324944915280476L;

            public String chn;


            public String getChn() {
                return chn;
            }

            public void setChn(String chn) {
                this.chn = chn;
            }
        }

        public static class AqiBean implements Serializable{
            public static final long serialVersionUID = -526324944915280477L;

            /**
             * The numeric index is read directly as a float, and an absent key leaves 0, which
             * callers cannot tell apart from a true zero.
             */
            public float chn;

            public float getChn() {
                return chn;
            }

            public void setChn(float chn) {
                this.chn = chn;
            }
        }
    }

    /**
     * Wind with speed and direction as floats; no unit or angle range is applied here.
     */
    public static class WindBean implements Serializable{
        public static final long serialVersionUID = -526324944915280482L;
        public float speed;
        public float direction;



        public float getSpeed() {
            return speed;
        }

        public float getDirection() {
            return direction;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public void setDirection(float direction) {
            this.direction = direction;
        }
    }

    /**
     * Life indices, where comfort and ultraviolet share the LifeValueBean shape.
     */
    public static class LifeIndexBean implements Serializable{
        public static final long serialVersionUID = -526324944915280475L;

        public LifeValueBean comfort;
        public LifeValueBean ultraviolet;


        public LifeValueBean getComfort() {
            return comfort;
        }

        public LifeValueBean getUltraviolet() {
            return ultraviolet;
        }

        public void setComfort(LifeValueBean comfort) {
            this.comfort = comfort;
        }

        public void setUltraviolet(LifeValueBean ultraviolet) {
            this.ultraviolet = ultraviolet;
        }

        /**
         * Both desc and index are Strings, so a numeric index arrives as text and must be parsed
         * by whoever needs a number.
         */
        public static class LifeValueBean implements Serializable{
            public static final long serialVersionUID = -526324944915280474L;

            public String desc;
            public String index;

            public String getDesc() {
                return desc;
            }

            public String getIndex() {
                return index;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setIndex(String index) {
                this.index = index;
            }
        }
    }
}
