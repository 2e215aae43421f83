/*
 * Receives the result of a location lookup and, on success, hands it to Network so the session's
 * GDPR region is stored and the config refreshed; request failures and API errors are ignored.
 */
package ir.tapsell.sdk.repository;

import ir.tapsell.sdk.models.responseModels.DefaultErrorModel;
import ir.tapsell.sdk.models.responseModels.LocationEuropean;
import ir.tapsell.sdk.network.ResponseWithErrorHandling;

import retrofit2.Call;

class LocationResponseHandler extends ResponseWithErrorHandling<LocationEuropean,DefaultErrorModel>{

    @Override
    public void onRequestFailure(Call<LocationEuropean> call, Throwable t) {

    }

    @Override
    public void onApiError(Call<LocationEuropean> call, DefaultErrorModel response) {

    }

    @Override
    public void onSuccess(Call<LocationEuropean> call, LocationEuropean response) {
        Network.handleGdprRegion(response);
    }
}
