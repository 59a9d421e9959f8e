// Completion hook of the in-app review task: logs how the review flow ended.
package callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        Log.d("AppReviewService", "review flow completed, successful = " + task.isSuccessful());
    }
}
