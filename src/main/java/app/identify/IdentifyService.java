/*
 * Declares one recognition call per subject (dish, car, animal, plant), each taking a lifecycle
 * owner, an image file path and an HttpResultCallback that receives the outcome.
 */
package app.identify;

import androidx.lifecycle.LifecycleOwner;

import app.result.HttpResultCallback;

public interface IdentifyService {
    void identifyDish(LifecycleOwner ctx, String imgPath, HttpResultCallback httpResultCallback);
    void identifyCar(LifecycleOwner ctx, String imgPath, HttpResultCallback httpResultCallback);
    void identifyAnimal(LifecycleOwner ctx, String imgPath, HttpResultCallback httpResultCallback);
    void identifyPlant(LifecycleOwner ctx, String imgPath, HttpResultCallback httpResultCallback);
}
