package com.weather.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "alert" part of the weather answer: the warnings in force for the place.
 */
public class AlertBean implements Serializable {
    public String status;
    public List<AlertContentBean> content;

    public String getStatus() {
        return status;
    }

    public List<AlertContentBean> getContent() {
        return content;
    }

    public static class AlertContentBean implements Serializable {
        public String title;
        /**
         * Four digits: the first two name the kind of warning, the last two its level.
         */
        public String code;
        public String description;
        public String source;
        public long pubtimestamp;

        public String getTitle() {
            return title;
        }

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getSource() {
            return source;
        }

        public long getPubtimestamp() {
            return pubtimestamp;
        }
    }
}
