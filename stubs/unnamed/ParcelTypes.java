package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-ins for the parcelable types ParcelableCreator makes (fragment and view saved states,
 * IntentSenderRequest, and androidx.pdf's annotation, ink and form models), with the fields and
 * constructors it calls. A state whose fields the first commit never names keeps none, so it reads
 * nothing from its parcel. The view saved states write what their creator reads after the super
 * state; TextBlock, read back by class, writes what kind 10 reads.
 */

/** A fragment's saved state. */
final class ParcelData {
    ParcelData(Parcel parcel) {
    }
}

/** A view's saved state with one flag. */
final class FlagParcel extends View.BaseSavedState {
    boolean flag;

    FlagParcel(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeByte((byte) (flag ? 1 : 0));
    }
}

/** A back-stack record's state. */
final class Attachment {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(2);

    Attachment(Parcel parcel) {
    }
}

/** A saved back stack's state. */
final class Folder {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(3);

    Folder(Parcel parcel) {
    }
}

final class IntHolder {
    final int value;

    IntHolder(int value) {
        this.value = value;
    }
}

final class IntPair {
    final int first;
    final int second;

    IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

/** An edit to a page's draft annotations: insert, replace or delete. */
abstract class DraftEditOperation {
}

final class DraftInsert extends DraftEditOperation {
    final AnnotationDto value;

    DraftInsert(AnnotationDto value) {
        this.value = value;
    }
}

final class DraftReplace extends DraftEditOperation {
    final String key;
    final AnnotationDto value;

    DraftReplace(String key, AnnotationDto value) {
        this.key = key;
        this.value = value;
    }
}

final class DraftDelete extends DraftEditOperation {
    final String key;
    final int page;

    DraftDelete(String key, int page) {
        this.key = key;
        this.page = page;
    }
}

/** What a draft edit came to. */
abstract class DraftEditResult {
}

final class DraftEditApplied extends DraftEditResult {
    DraftEditApplied(Parcel parcel) {
    }
}

final class DraftEditRejected extends DraftEditResult {
    final int code;
    final List messages;
    final String text;

    DraftEditRejected(int code, List messages, String text) {
        this.code = code;
        this.messages = messages;
        this.text = text;
    }
}

final class Anchor {
    final float x;
    final float y;
    final int value;

    Anchor(float x, float y, int value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }
}

final class StyledRange {
    final int first;
    final int second;
    final int third;
    final Anchor anchor;
    final String text;
    final int[] values;

    StyledRange(int first, int second, int third, Anchor anchor, String text, int[] values) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.anchor = anchor;
        this.text = text;
        this.values = values;
    }
}

final class BlockRef {
    final int index;
    final TextBlock block;
    final String text;

    BlockRef(int index, TextBlock block, String text) {
        this.index = index;
        this.block = block;
        this.text = text;
    }
}

/** A form widget's text block on a page. */
final class TextBlock implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator(10);
    final int first;
    final int second;
    final Rect bounds;
    final String text;
    final String description;
    final boolean firstFlag;
    final boolean secondFlag;
    final boolean thirdFlag;
    final boolean fourthFlag;
    final int color;
    final float size;
    final List tags;

    TextBlock(int first, int second, Rect bounds, String text, String description, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int color, float size, List tags) {
        this.first = first;
        this.second = second;
        this.bounds = bounds;
        this.text = text;
        this.description = description;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.color = color;
        this.size = size;
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(first);
        out.writeInt(second);
        out.writeParcelable(bounds, flags);
        out.writeString(text);
        out.writeString(description);
        out.writeBoolean(firstFlag);
        out.writeBoolean(secondFlag);
        out.writeBoolean(thirdFlag);
        out.writeBoolean(fourthFlag);
        out.writeInt(color);
        out.writeFloat(size);
        out.writeInt(tags.size());
        for (Object tag : tags) {
            out.writeInt(1);
            out.writeString(((Tag) tag).name);
            out.writeBoolean(((Tag) tag).enabled);
        }
    }
}

final class Tag {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(18);
    final String name;
    final boolean enabled;

    Tag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}

/** A fragment launched for a result: its id and request code. */
final class Note {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(11);
    String name;
    int code;
}

/** A fragment manager's state. */
final class Document {
    String title;
    ArrayList names;
    ArrayList activeNames;
    Object[] attachments;
    int index;
    ArrayList folderKeys;
    ArrayList folders;
    ArrayList notes;

    Document(int unused) {
    }
}

final class Session {
    Session(Parcel parcel) {
    }
}

/** A highlight annotation: its page, colour and bounds. */
class PageEntry implements AnnotationDto {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(14);
    final int page;
    final int color;
    final List bounds;

    PageEntry(int page, int color, List bounds) {
        this.page = page;
        this.color = color;
        this.bounds = bounds;
    }
}

/** A drawn page object: a stroke or an image. */
interface Shape {
}

final class BitmapRegion implements Shape {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(15);
    final Bitmap bitmap;
    final RectF bounds;

    BitmapRegion(Bitmap bitmap, RectF bounds) {
        this.bitmap = bitmap;
        this.bounds = bounds;
    }
}

/** An IntentSender request: the sender, the fill-in intent, flag mask and flag values. */
final class PendingAction {
    final IntentSender sender;
    final Intent fillInIntent;
    final int flagsMask;
    final int flagsValues;

    PendingAction(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.sender = sender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}

/** A view's saved state with an optional number. */
final class IntegerValue extends View.BaseSavedState {
    Integer value;

    IntegerValue(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(value);
    }
}

/** A view's saved state with a count. */
final class CounterValue extends View.BaseSavedState {
    int count;

    CounterValue(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(count);
    }
}

final class PageGroup {
    final int first;
    final int second;
    final List entries;

    PageGroup(int first, int second, List entries) {
        this.first = first;
        this.second = second;
        this.entries = entries;
    }
}

final class PointGroup {
    final Point[] points;
    int flags;

    PointGroup(int count) {
        this.points = new Point[count];
    }
}

/** An ink stroke: its colour, width and points. */
class Stroke implements Shape {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(24);
    final int color;
    final float width;
    final List dots;

    Stroke(int color, float width, List dots) {
        this.color = color;
        this.width = width;
        this.dots = dots;
    }
}

/** A point of a stroke and how it joins the one before. */
class Dot {
    static final Parcelable.Creator CREATOR = new ParcelableCreator(25);
    final float x;
    final float y;
    final int value;

    Dot(float x, float y, int value) {
        this.x = x;
        this.y = y;
        this.value = value;
    }
}

/** Lists by slot, a slot null when none was written. */
final class GroupedLists {
    final List[] lists;

    GroupedLists(int size) {
        this.lists = new List[size];
    }
}

final class IntTriple {
    final int first;
    final int second;
    final int third;

    IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/** A stamp annotation: its page, bounds and drawn objects. */
class Annotation implements AnnotationDto {
    /** Reads the page, the bounds and the objects (a count, then each as the Shape creator reads it). */
    static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            int page = parcel.readInt();
            RectF bounds = new RectF(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            int count = parcel.readInt();
            ArrayList shapes = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                shapes.add(new ParcelableCreator(28).createFromParcel(parcel));
            }
            return new Annotation(page, bounds, shapes);
        }

        @Override
        public Object[] newArray(int size) {
            return new Annotation[size];
        }
    };
    final int page;
    final RectF bounds;
    final List shapes;

    Annotation(int page, RectF bounds, List shapes) {
        this.page = page;
        this.bounds = bounds;
        this.shapes = shapes;
    }
}

/** Kotlin's toList. */
final class Lists {
    static List toList(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }
}

/** Reads a parcelable of the class (BundleCompat-style: by class from API 33). */
final class Parcels {
    static Parcelable readParcelable(Parcel parcel, ClassLoader loader, Class type) {
        // Typed read from API 33 here, while ParcelCompat and BundleCompat wait for API 34 to
        // avoid an API 33 fault in the typed form.
        return android.os.Build.VERSION.SDK_INT >= 33 ? (Parcelable) parcel.readParcelable(loader, type) : parcel.readParcelable(loader);
    }
}
