package app.cleaner.ui;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of the authority "<package>.fileprovider" (ApkInstaller.installApk,
 * res/xml/apk_file_paths.xml). A class of its own, since the manifest already names
 * androidx.core.content.FileProvider for the other authority and two providers cannot share a class.
 */
public class ApkFileProvider extends FileProvider {
}
