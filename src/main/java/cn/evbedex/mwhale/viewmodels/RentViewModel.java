/*
 * Forwards rent listing and rent posting to one repository built from the application context.
 * Posting comes in two forms, one that sends the caller's token and one that sends no token. Both
 * return the repository's LiveData of the server response.
 */
package cn.evbedex.mwhale.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.evbedex.mwhale.model.Rent;
import cn.evbedex.mwhale.network.request.RentRequest;
import cn.evbedex.mwhale.network.response.Response;
import cn.evbedex.mwhale.repository.RentRepository;

import java.util.List;

public class RentViewModel extends BaseViewModel {
    /**
     * Static and not final, so every instance shares it, and any assignment changes it for every
     * screen that reads it.
     */
    public  static String title = "\u51fa\u79df\u51fa\u8ba9";

    private final RentRepository rentRepository;

    public RentViewModel(@NonNull Application application) {
        super(application);
        rentRepository = new RentRepository(application.getApplicationContext());
    }

    public MutableLiveData<List<Rent>> getRentList(String category , String token ) {
        return rentRepository.getRents(category , token);
    }

    public MutableLiveData<Response<Rent>>  postRent(RentRequest rentRequest , String token){
        return  rentRepository.postRent(rentRequest, token);
    }

    public MutableLiveData<Response<Rent>>  postRentNobody(RentRequest rentRequest ){
        return  rentRepository.postRentNobody(rentRequest);
    }
}
