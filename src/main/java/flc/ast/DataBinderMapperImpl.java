/*
 * Builds a data binding by reflection instead of a per-layout switch. A layout id selects a
 * binding class. The class's static SparseIntArray supplies view ids, each id is looked up under
 * the root view, and the found views are passed with the component and root to the class's
 * constructor.
 */
package flc.ast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.*;

import java.lang.reflect.Field;

/**
 * Turns a layout id into its binding: the ids of the binding's static view map, in ascending order,
 * are its constructor's views in order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id; only the eighteen layouts put in the static block below have an
     * entry.
     */
    private static final SparseArray<Class<?>> BINDINGS = new SparseArray<>();

    static {
        BINDINGS.put(R.layout.activity_comic_more, ActivityComicMoreBindingImpl.class);
        BINDINGS.put(R.layout.activity_draw, ActivityDrawBindingImpl.class);
        BINDINGS.put(R.layout.activity_draw_record, ActivityDrawRecordBindingImpl.class);
        BINDINGS.put(R.layout.activity_home_desc, ActivityHomeDescBindingImpl.class);
        BINDINGS.put(R.layout.activity_home_more, ActivityHomeMoreBindingImpl.class);
        BINDINGS.put(R.layout.activity_home_search, ActivityHomeSearchBindingImpl.class);
        BINDINGS.put(R.layout.activity_main, ActivityMainBindingImpl.class);
        BINDINGS.put(R.layout.activity_my_record, ActivityMyRecordBindingImpl.class);
        BINDINGS.put(R.layout.activity_preview_draw, ActivityPreviewDrawBindingImpl.class);
        BINDINGS.put(R.layout.activity_preview_wall, ActivityPreviewWallBindingImpl.class);
        BINDINGS.put(R.layout.activity_settings, ActivitySettingsBindingImpl.class);
        BINDINGS.put(R.layout.activity_wall_coll, ActivityWallCollBindingImpl.class);
        BINDINGS.put(R.layout.activity_wall_details, ActivityWallDetailsBindingImpl.class);
        BINDINGS.put(R.layout.activity_wall_more, ActivityWallMoreBindingImpl.class);
        BINDINGS.put(R.layout.fragment_comic, FragmentComicBindingImpl.class);
        BINDINGS.put(R.layout.fragment_draw, FragmentDrawBindingImpl.class);
        BINDINGS.put(R.layout.fragment_home, FragmentHomeBindingImpl.class);
        BINDINGS.put(R.layout.fragment_wall, FragmentWallBindingImpl.class);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        Class<?> binding = BINDINGS.get(layoutId);
        try {
            SparseIntArray ids = null;
            // Reads public fields only, and static ones, hence get(null); if a class had several
            // SparseIntArray fields, the last one found would be used.
            for (Field field : binding.getFields()) {
                if (field.getType() == SparseIntArray.class) {
                    ids = (SparseIntArray) field.get(null);
                }
            }
            // Two leading slots plus one per view; a map of six ids gives eight arguments: the
            // component, the root, then six views.
            Object[] args = new Object[ids.size() + 2];
            args[0] = bindingComponent;
            args[1] = root;
            for (int i = 0; i < ids.size(); i++) {
                // SparseIntArray keeps keys sorted, so views arrive in ascending id order;
                // findViewById gives null for an id not under root.
                args[i + 2] = root.findViewById(ids.keyAt(i));
            }
            // Uses the first public constructor the class reports, so its parameter list must
            // match the argument array exactly.
            return (ViewDataBinding) binding.getConstructors()[0].newInstance(args);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception naming the layout id that
            // could not be bound.
            throw new IllegalStateException("cannot bind layout " + layoutId, e);
        }
    }
}
