// Stand-in for the stark framework's StkProviderMultiAdapter (outside code, not served by a registry):
// a BRVAH provider adapter whose data items all use view type 1 (the ad slots are not rebuilt).
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return 1;
    }

    public List<T> getValidData() {
        return getData();
    }
}
