package com.weather.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "minutely" part of the weather answer: rain chances for the next two hours.
 */
public class MinutelyBean implements Serializable {
    public String description;
    /**
     * Chance of rain in each half hour, from 0 to 1.
     */
    public List<Float> probability;

    public String getDescription() {
        return description;
    }

    public List<Float> getProbability() {
        return probability;
    }
}
