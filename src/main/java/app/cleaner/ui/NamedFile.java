/*
 * Plain pair of a name and a file, held in public mutable fields.
 */
package app.cleaner.ui;

import java.io.File;

public class NamedFile {
    public String name;
    public File file;
}
