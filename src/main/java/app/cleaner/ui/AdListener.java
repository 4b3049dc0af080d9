/*
 * Callback pair that tells a listener when an ad is shown and when it is clicked.
 */
package app.cleaner.ui;

public interface AdListener
{
  <AdInfo> void onAdShow();
  
  <AdInfo> void onAdClicked();
}
