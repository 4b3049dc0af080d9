package core;

import com.daldedex.cleaner.biz_virus.VirusMainActivityNew;

/**
 * Posted when the phone phase's rows are done: starts the privacy phase.
 */
public class NextPhaseRunnable implements Runnable {
    public final VirusMainActivityNew.StepAnimListener owner;

    public NextPhaseRunnable(VirusMainActivityNew.StepAnimListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // owner.self is the activity the listener belongs to.
        VirusMainActivityNew.showPrivacyPhase(owner.self);
    }
}
