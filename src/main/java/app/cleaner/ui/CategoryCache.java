package app.cleaner.ui;

import java.util.ArrayList;

/**
 * The file categories of the last CategoryScanTask, five lists each (all, then by age): typeTwo
 * documents (category 2, 14 and 15), typeFour pictures, typeFive videos, typeSix music, typeEight
 * archives, typeTwenty the Download folder. A category page opened again shows them at once.
 */
public class CategoryCache {
    /**
     * Null until a scan assigns them; a later scan replaces each whole set rather than adding to
     * it.
     */
    public static ArrayList<ArrayList<FileItem>> typeTwo;
    public static ArrayList<ArrayList<FileItem>> typeFour;
    public static ArrayList<ArrayList<FileItem>> typeFive;
    public static ArrayList<ArrayList<FileItem>> typeSix;
    public static ArrayList<ArrayList<FileItem>> typeEight;
    public static ArrayList<ArrayList<FileItem>> typeTwenty;
}
