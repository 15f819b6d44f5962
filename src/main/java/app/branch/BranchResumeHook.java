/*
 * Activity proxy that, after the base onResume handling, hands each resumed activity to an
 * optional callback.
 */
package app.branch;

import android.app.Activity;

import sdk.game.kit.core.host.ActivityProxy;

public class BranchResumeHook extends ActivityProxy
{
    private ResumeCallback callback;

    public BranchResumeHook(ResumeCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResume(Activity activity)
    {
        // The base proxy runs first, so the callback sees the activity after that handling.
        super.onResume(activity);

        // A null callback is allowed; resumes then reach only the base class.
        if (callback != null)
        {
            callback.onActivityResumed(activity);
        }
    }

    public interface ResumeCallback
    {
        void onActivityResumed(Activity activity);
    }
}
