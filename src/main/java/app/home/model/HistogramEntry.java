/*
 * A labeled float value for the histogram; the no-argument constructor leaves label null and value
 * zero until the setters fill them.
 */
package app.home.model;

public class HistogramEntry {
    public String label;
    public float value;

    public String getLabel() {
        return label;
    }

    public float getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(float value) {
        this.value = value;
    }

    
    public HistogramEntry(float value, String label) {
        this.label = label;
        this.value = value;
    }

    public HistogramEntry() {
    }
}
