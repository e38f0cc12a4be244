package org.lasque.tusdk.core.seles.tusdk;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TuSDK's local filter package (TuSDK is a renderer and is not rebuilt). It keeps the
 * filter groups the app appends from downloaded package files, each with one filter named after
 * its group; applying a filter hands the picture on unchanged and thumbnails are left as they are.
 * The built-in first code is the "no filter" one.
 */
public class FilterLocalPackage {

    /** Called back with the package path and whether the group could be added. */
    public interface AppendCallback {
        void onAppended(String path, boolean success);
    }

    private static final FilterLocalPackage SHARED = new FilterLocalPackage();

    private final List<FilterGroup> groups = new ArrayList<>();
    private final Map<String, FilterOption> options = new LinkedHashMap<>();

    private FilterLocalPackage() {
        FilterGroup normal = new FilterGroup(-1, "Normal");
        addOption(normal, new FilterOption(0, -1, "Normal", "原图"));
        groups.add(normal);
    }

    public static FilterLocalPackage shared() {
        return SHARED;
    }

    public synchronized List<String> getCodes() {
        return new ArrayList<>(options.keySet());
    }

    public synchronized List<FilterGroup> getGroups() {
        return new ArrayList<>(groups);
    }

    public synchronized FilterGroup getFilterGroup(long groupId) {
        for (FilterGroup group : groups) {
            if (group.groupId == groupId) return group;
        }
        return null;
    }

    public List<FilterOption> getGroupFilters(FilterGroup group) {
        return group == null ? null : group.filters;
    }

    public synchronized FilterOption option(String code) {
        return options.get(code);
    }

    public FilterWrap getFilterWrap(String code) {
        FilterOption option = option(code);
        return new FilterWrap(option != null ? option : options.get("Normal"));
    }

    /** Thumbnails are drawn by the engine; the stand-in leaves the view's picture unchanged. */
    public void loadFilterThumb(ImageView view, FilterOption option) {
    }

    /** Adds the group of a package file that exists; a group already added is kept. */
    public void asyncAppendFilterGroup(String path, String groupId, int mode, AppendCallback callback) {
        boolean ok = path != null && new File(path).isFile();
        if (ok) {
            long id = Long.parseLong(groupId);
            synchronized (this) {
                if (getFilterGroup(id) == null) {
                    FilterGroup group = new FilterGroup(id, groupId);
                    addOption(group, new FilterOption(id, id, "filter_" + groupId, groupId));
                    groups.add(group);
                }
            }
        }
        if (callback != null) callback.onAppended(path, ok);
    }

    private void addOption(FilterGroup group, FilterOption option) {
        group.filters.add(option);
        options.put(option.code, option);
    }

    public static class FilterGroup {
        public final long groupId;
        public final String name;
        final List<FilterOption> filters = new ArrayList<>();

        FilterGroup(long groupId, String name) {
            this.groupId = groupId;
            this.name = name;
        }

        public FilterOption getFilterOption(long id) {
            for (FilterOption option : filters) {
                if (option.id == id) return option;
            }
            return null;
        }
    }

    public static class FilterOption {
        public final long id;
        public final long groupId;
        public final String code;
        public final String name;

        FilterOption(long id, long groupId, String code, String name) {
            this.id = id;
            this.groupId = groupId;
            this.code = code;
            this.name = name;
        }
    }

    public static class FilterWrap {
        private final FilterOption option;

        FilterWrap(FilterOption option) {
            this.option = option;
        }

        public FilterOption getOption() {
            return option;
        }

        /** The engine would render the filter here; the stand-in hands the picture on. */
        public Bitmap process(Bitmap bitmap) {
            return bitmap;
        }
    }
}
