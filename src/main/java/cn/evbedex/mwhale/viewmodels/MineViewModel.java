/*
 * Supplies a personal page with a rent list by passing the category and token to a rent repository
 * built from the application context. It holds no other state, so each call returns whatever
 * LiveData the repository produces, and nothing is cached here between calls.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Rent;
import cn.evbedex.mwhale.repository.RentRepository;

import java.util.List;

public class MineViewModel extends BaseViewModel {
    private  final RentRepository rentRepository;

    public MineViewModel(@NonNull Application application) {
        super(application);
        rentRepository = new RentRepository(application.getApplicationContext());
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    /**
     * Category and token go through unchanged.
     */
    public MutableLiveData<List<Rent>> getRentList(String category , String token) {
        return rentRepository.getRents(category  , token);
    }




}
