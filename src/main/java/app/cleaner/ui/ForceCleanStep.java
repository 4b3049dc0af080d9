/*
 * Three ordered steps of a force-clean flow, ending in DONE.
 */
package app.cleaner.ui;

public enum ForceCleanStep {
  WAITING_FOR_CLICKED_ON_FORCE_BUTTON,
  WAITING_FOR_SHOW_CONFIRM_DIALOG,
  DONE;
}
