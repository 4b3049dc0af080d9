/*
 * Finds groups of similar-looking pictures in the device's media store. MediaQueryThread lists the
 * images with the most recently modified first, computes a 64-bit average hash for each from an
 * 8x8 copy of its thumbnail, groups images whose hashes differ in at most 5 bits, sorts the
 * groups, and sends message 0 to its handler. While scanning is true, ProgressTicker sends a
 * message every 50 ms. ResultHandler hands duplicateGroups to the listener once and clears
 * scanning, which also ends the ticker. images, totalSize and duplicateGroups are written on the
 * worker thread and read on the handler's thread.
 */
package app.cleaner.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import java.io.File;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageDuplicateFinder {

    /**
     * The constructor does not set resolver. It must be assigned before MediaQueryThread runs, or
     * the query throws NullPointerException.
     */
    public ContentResolver resolver;
    public boolean scanning = false;
    public SimilarImageListener listener;
    public List<SimilarGroup> duplicateGroups = new ArrayList();
    public List<FileItem> images = new ArrayList();
    public int progressCount = 0;
    /**
     * Grows by the size of each image the query keeps and is never reset here, so a second scan on
     * the same finder adds to the first total.
     */
    public long totalSize = 0;

    public ImageDuplicateFinder(SimilarImageListener similarImageListener) {
        this.listener = similarImageListener;
    }

    public class MediaQueryThread extends Thread {
        public final Handler handler;
        public final ImageDuplicateFinder owner;

        public MediaQueryThread(Handler handler, ImageDuplicateFinder imageDuplicateFinder) {
            this.handler = handler;
            this.owner = imageDuplicateFinder;
        }

        @Override
        public void run() {
            List<FileItem> images;
            super.run();
            // The getString and getLong indexes below depend on this column order: 0 _id, 1 _data,
            // 2 _display_name, 3 mime_type, 4 _size.
            Cursor cursor = this.owner.resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_display_name", "mime_type", "_size"}, null, null, "date_modified  desc");
            ArrayList scanned = new ArrayList();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String path = cursor.getString(1);
                    long size = cursor.getLong(4);
                    // File.length returns 0 both for an empty file and for a path that does not
                    // exist, so both are skipped.
                    if (new File(path).length() == 0) {
                        continue;
                    } else {
                        FileItem item = new FileItem();
                        item.id = cursor.getLong(0);
                        item.path = path;
                        File file = new File(path);
                        cursor.getString(2);
                        file.lastModified();
                        cursor.getString(3);
                        item.size = size;
                        this.owner.totalSize += cursor.getLong(4);
                        scanned.add(item);
                    }
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            // The list is stored on the enclosing finder but read back from owner. The thread must
            // therefore be created with owner set to its own enclosing finder.
            ImageDuplicateFinder.this.images = scanned;
            images = this.owner.images;
            for (FileItem image : images) {
                // Kind 3 is MediaStore.Images.Thumbnails.MICRO_KIND, the smallest thumbnail. A
                // null result leaves that image's hash unset.
                Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(this.owner.resolver, image.id, 3, null);
                if (thumbnail != null) {
                    // The scale factors bring any thumbnail to exactly 8x8 pixels whatever its
                    // aspect ratio. For example, a 96x128 thumbnail scales by 8/96 across and
                    // 8/128 down.
                    float scaleY = 8.0f / thumbnail.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(8.0f / thumbnail.getWidth(), scaleY);
                    Bitmap scaled = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(), matrix, false);
                    // 8x8 grayscale luminance grid
                    double[][] gray = (double[][]) Array.newInstance(double.class, 8, 8);
                    for (int i = 0; i < 8; i++) {
                        for (int i2 = 0; i2 < 8; i2++) {
                            int pixel = scaled.getPixel(i, i2);
                            // Luminance uses weights 0.3, 0.59 and 0.11 for red, green and blue.
                            // For example, white (255, 255, 255) gives 255 and pure red gives
                            // 76.5.
                            gray[i][i2] = ((pixel >> 16) & 255) * 0.3d + ((((pixel >> 8) & 255) * 0.59d) + ((pixel & 255) * 0.11d));
                        }
                    }
                    long sum = 0;
                    for (double[] row : gray) {
                        for (int j = 0; j < gray.length; j++) {
                            // The cast drops the fractional part as each pixel is added. The total
                            // is at most 64 × 255 = 16320, which fits easily in an int.
                            sum = (int) (sum + row[j]);
                        }
                    }
                    // This is integer division before the conversion to double. For example, a sum
                    // of 8001 gives an average of 125.0, not 125.015.
                    double average = sum / (gray[0].length * gray.length);
                    int columns = gray[0].length;
                    byte[] bits = new byte[gray.length * columns];
                    CharSequence bitString = "";
                    for (int row = 0; row < columns; row++) {
                        for (int col = 0; col < gray.length; col++) {
                            // Values at or above the average become 1. A picture of one flat
                            // colour therefore gives 1 in all 64 bits.
                            if (gray[row][col] >= average) {
                                bits[(gray.length * row) + col] = 1;
                                bitString = bitString + "1";
                            } else {
                                bits[(gray.length * row) + col] = 0;
                                bitString = bitString + "0";
                            }
                        }
                    }
                    long low = 0;
                    long high = 0;
                    for (int i8 = 0; i8 < 64; i8++) {
                        // As longs: an int shift to bit 31 would turn the half negative
                        if (i8 < 32) {
                            low += (long) bits[63 - i8] << i8;
                        } else {
                            high += (long) bits[63 - i8] << (i8 - 32);
                        }
                    }
                    // low is always below 2^32, so adding the halves is the same as OR-ing them.
                    // bits[0] ends up in the top bit, so a 1 there makes the hash negative.
                    image.hash = (high << 32) + low;
                    thumbnail.recycle();
                    scaled.recycle();
                }
            }
            ArrayList groups = new ArrayList();
            int position = 0;
            // Grouping is greedy. Each remaining image is compared with every later one, and a
            // match is removed from the list, so an image joins only the first group that claims
            // it. Members are measured only against the group's first image, so two members can
            // differ from each other by up to 10 bits.
            while (position < images.size()) {
                FileItem first = images.get(position);
                List<FileItem> similar = new ArrayList();
                similar.add(first);
                long similarSize = 0;
                int next = position + 1;
                for (int k = next; k < images.size(); k++) {
                    FileItem other = images.get(k);
                    long diff = first.hash ^ other.hash;
                    // count differing hash bits
                    int distance = 0;
                    // diff & (diff - 1) clears the lowest set bit, so the loop runs once for each
                    // differing bit. For example, 0b1011 takes 3 passes.
                    while (diff != 0) {
                        distance++;
                        diff &= diff - 1;
                    }
                    // A hash of 0 is a picture without a thumbnail: it matches nothing
                    if (distance <= 5 && first.hash != 0 && other.hash != 0) {
                        similarSize += other.size;
                        similar.add(other);
                        // After the removal, the following element moves into slot k. k-- makes
                        // the loop test that element next instead of skipping it.
                        images.remove(other);
                        k--;
                    }
                }
                // An image with no match forms no group. totalSize counts the first image plus
                // every match; for example, sizes of 2, 3 and 1 MB give 6 MB.
                if (similar.size() != 1) {
                    SimilarGroup group = new SimilarGroup();
                    group.totalSize = similarSize + similar.get(0).size;
                    String index = "" + position;
                    group.count = similar.size();
                    group.items = similar;
                    groups.add(group);
                }
                // Moving by one is enough: removed matches are already gone, so the next slot
                // holds the next unclaimed image.
                position = next;
            }
            // The previous groups are replaced, not merged with the new ones.
            this.owner.duplicateGroups = groups;
            Collections.sort(this.owner.duplicateGroups, new TimestampComparator());
            // The message is sent even when no group was found.
            this.handler.sendEmptyMessage(0);
        }
    }

    public class ProgressTicker extends Thread {
        public final Handler handler;
        public final ImageDuplicateFinder owner;

        public ProgressTicker(Handler handler, ImageDuplicateFinder imageDuplicateFinder) {
            this.handler = handler;
            this.owner = imageDuplicateFinder;
        }

        @Override
        public void run() {
            super.run();
            // scanning is set by the starter before both threads start: set here as well, a ticker
            // starting after the result was delivered would tick on for ever.
            while (this.owner.scanning) {
                // Ticks about 20 times a second while scanning. Nothing here caps the count.
                this.owner.progressCount++;
                this.handler.sendEmptyMessage(0);
                // An interrupt is caught and printed but does not stop the loop; only scanning
                // becoming false ends it.
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates it. It must
     * therefore be created on a thread that has a Looper, and handleMessage runs on that thread.
     */
    public class ResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing scanning before the callback makes delivery happen once and stops
            // ProgressTicker. Any message that arrives afterwards is ignored.
            if (ImageDuplicateFinder.this.scanning) {
                ImageDuplicateFinder.this.scanning = false;
                // Also when nothing was found, so the page can end its loading view
                List<SimilarGroup> group = ImageDuplicateFinder.this.duplicateGroups;
                ImageDuplicateFinder.this.listener.onSimilarGroupsFound(group);
            }
        }
    }

    /**
     * Handles nothing itself and passes every message to the base Handler.
     */
    public class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
