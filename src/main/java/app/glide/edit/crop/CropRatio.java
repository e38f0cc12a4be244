package app.glide.edit.crop;

/** One crop shape of the crop panel: its name, width/height ratio (-1 is free) and icon. */
public class CropRatio {
    private final String name;
    private final float ratio;
    private final int iconResId;
    private int selected;

    public CropRatio(String name, float ratio, int iconResId, int selected) {
        this.name = name;
        this.ratio = ratio;
        this.iconResId = iconResId;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public float getRatio() {
        return ratio;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelected() {
        return selected != 0;
    }

    public void setSelected(boolean selected) {
        this.selected = selected ? 1 : 0;
    }
}
