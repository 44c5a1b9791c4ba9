/*
 * Base AppCompat activity whose inner callback acts on the result of a link-resolution task. A
 * retrieved form is started or its banner is shown; otherwise a found link or the bare URI goes to
 * the activity's link handler. The callback casts the enclosing activity to LinksInAppHandler and
 * BaseTalsatraActivity, so a subclass that uses it must be both. Task errors go to the activity's
 * server-error handling. When the activity holds tasks, the finished task is then removed from its
 * holder.
 */
package com.talsatra.android.roboguice;

import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.talsatra.android.model.NavigationResult;
import com.talsatra.android.model.forms.interfaces.LinksInAppHandler;
import com.talsatra.android.service.FormService;
import com.talsatra.android.ui.BaseTalsatraActivity;
import com.talsatra.android.ui.SimpleTaskCallback;
import com.talsatra.android.ui.tasks.InjectingAsyncTask;
import com.talsatra.android.utils.SailActivityUtilsKt;

/**
 * Root of the app's activity tree: an AppCompat activity. Injection is done by the application's
 * lifecycle callbacks, not here.
 */
public abstract class RoboActionBarActivity extends AppCompatActivity {

    /**
     * Hands the outcome of resolving a link to this activity as a {@link LinksInAppHandler}.
     */
    public class LinkHandlingCallback implements SimpleTaskCallback<NavigationResult> {

        @Override
        public void onTaskSuccess(NavigationResult result) {
            // The cast runs before any branch, so the activity must be a LinksInAppHandler even
            // when a retrieval result is present.
            LinksInAppHandler handler = (LinksInAppHandler) RoboActionBarActivity.this;
            FormService.ActionFormRetrievalResult retrieval = result.getRetrievalResult();
            // A retrieval result takes priority over the link: when both are present, the handler
            // is not called.
            if (retrieval != null) {
                // The action or process of the link was already started by the task.
                startRetrievedForm(result, retrieval);
            } else if (result.getLink() != null) {
                handler.onResolvedIntent(result.getUri(), result.getLink());
            } else {
                // Neither a retrieval result nor a link was found, so only the URI is passed on.
                handler.onUnresolvedIntent(result.getUri());
            }
        }

        /**
         * With an action, the form href, initiate-action href and label come from that action. A
         * completed submission opens nothing and only shows a non-null banner. Otherwise the
         * result URI fills the start-form or process-form slot according to the form result.
         */
        private void startRetrievedForm(NavigationResult result, FormService.ActionFormRetrievalResult retrieval) {
            BaseTalsatraActivity activity = (BaseTalsatraActivity) RoboActionBarActivity.this;
            // React rendering is chosen only when a form result exists and reports React; a null
            // form result means false.
            boolean useReact = retrieval.getFormResult() != null && retrieval.getFormResult().isReact();
            if (result.getAction() != null) {
                SailActivityUtilsKt.processStartFormResult(retrieval, result.getAction().getFormHref(),
                    result.getAction().getInitiateActionHref(), result.getAction().getDisplayLabel(), activity, useReact);
            } else if (retrieval.isSubmissionComplete()) {
                if (retrieval.getBannerMessage() != null) {
                    Toast.makeText(activity, retrieval.getBannerMessage(), Toast.LENGTH_LONG).show();
                }
            } else {
                FormService.FormResult formResult = retrieval.getFormResult();
                // Example: isStartForm true gives startForm = uri and processForm = null. hasForm
                // true with isStartForm false gives the reverse. hasForm false with isStartForm
                // false leaves both null.
                Uri startForm = formResult.isStartForm() ? result.getUri() : null;
                Uri processForm = formResult.hasForm() && !formResult.isStartForm() ? result.getUri() : null;
                SailActivityUtilsKt.processStartFormResult(retrieval, startForm, processForm, null, activity, useReact);
            }
        }

        /**
         * Failures are reported through the activity's server-error handling, which again requires
         * a BaseTalsatraActivity.
         */
        @Override
        public void onTaskException(Exception exception) {
            ((BaseTalsatraActivity) RoboActionBarActivity.this).handleServerError(exception);
        }

        @Override
        public void onTaskFinally(InjectingAsyncTask<?> task) {
            // Only activities that hold tasks are told the task finished, so the callback also
            // works in an activity without a task holder.
            if (RoboActionBarActivity.this instanceof BaseTalsatraActivity.HasTaskHolder) {
                ((BaseTalsatraActivity.HasTaskHolder) RoboActionBarActivity.this).getTaskHolder().completeTask(task);
            }
        }
    }
}
