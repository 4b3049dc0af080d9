/*
 * Plain record of an ad unit id with an attribute, an enabled flag and a percentage; toString
 * lists all four fields.
 */
package app.cleaner.ui;

public class UnitIdData {
    public String ad_id;
    public String attribute;
    public boolean enable;
    public int percentage;

    @Override
    public String toString() {
        return "UnitIdData{" +
                "ad_id='" + ad_id + '\'' +
                ", attribute='" + attribute + '\'' +
                ", enable=" + enable +
                ", percentage=" + percentage +
                '}';
    }
}
