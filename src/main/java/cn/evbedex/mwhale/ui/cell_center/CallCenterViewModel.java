/*
 * Holds a LiveData string that starts with fixed placeholder text; observers reach it through the
 * read-only getText view.
 */
package cn.evbedex.mwhale.ui.cell_center;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CallCenterViewModel extends ViewModel {

    private final MutableLiveData<String> mText;

    public CallCenterViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is cell_center fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
