package jobs;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * A job with no body of its own, active from the start and a child of the given parent (or of
 * none); cancelling it completes it.
 */
public class BasicJob extends JobSupport {

    public BasicJob(Job parent) {
        super(true);
        initParentJob(parent);
    }

    @Override
    public boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return true;
    }
}
