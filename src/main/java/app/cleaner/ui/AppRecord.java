/*
 * Room entity for a row of table "svp" that holds an app name and a file path; create builds a row
 * from those two values.
 */
package app.cleaner.ui;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "svp")
public class AppRecord
{
  /**
   * create does not set id, so it stays 0 until it is assigned.
   */
  @PrimaryKey
  public int id;
  @ColumnInfo(name="app_name")
  public String appName;
  @ColumnInfo(name="path")
  public String path;
  
  /**
   * The first string becomes path and the second becomes appName.
   */
  public static AppRecord create(String paramString1, String paramString2)
  {
    AppRecord localAppRecord = new AppRecord();
    localAppRecord.path = paramString1;
    localAppRecord.appName = paramString2;
    return localAppRecord;
  }
  
  public String getPath()
  {
    return path;
  }
}
