/*
 * One Parcelable.Creator shared by many parcelable classes, with type selecting which class
 * createFromParcel reads and which array newArray allocates. The two switches must stay aligned
 * case by case. For example, type 6 reads a DraftEditOperation and allocates DraftEditOperation
 * arrays, and the default case serves IntTriple. Each case reads fields in the exact order the
 * matching writer wrote them, so moving one read shifts every field after it. Several cases first
 * read a tag or marker int that picks a subtype or marks an absent value.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the parcelable class; any value outside 0 to 28 falls into the IntTriple default.
     */
    public final int type;

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new ParcelData(parcel);
            case 1: {
                FlagParcel flagParcel = new FlagParcel(parcel);
                // Any non-zero byte reads as true.
                flagParcel.flag = parcel.readByte() != 0;
                return flagParcel;
            }
            case 2:
                return new Attachment(parcel);
            case 3:
                return new Folder(parcel);
            case 4:
                return new IntHolder(parcel.readInt());
            case 5:
                // Java evaluates arguments left to right, so the first int in the parcel becomes
                // the first IntPair argument.
                return new IntPair(parcel.readInt(), parcel.readInt());
            case 6: {
                // Tag 1 is an insert with only a value, tag 2 a replace with a key and a value,
                // and tag 3 a delete with a key and an int. Any other tag goes to Checks.fail.
                int tag = parcel.readInt();
                Object operation;
                if (tag == 1) {
                    AnnotationDto value = (AnnotationDto) AnnotationDto.CREATOR.createFromParcel(parcel);
                    value.getClass();
                    operation = new DraftInsert(value);
                } else if (tag == 2) {
                    String key = parcel.readString();
                    AnnotationDto value = (AnnotationDto) AnnotationDto.CREATOR.createFromParcel(parcel);
                    value.getClass();
                    // A null key becomes an empty string, so the operation never holds a null key.
                    operation = new DraftReplace(key != null ? key : "", value);
                } else if (tag == 3) {
                    String key = parcel.readString();
                    operation = new DraftDelete(key != null ? key : "", parcel.readInt());
                } else {
                    Checks.fail(Strings.concat("Unknown DraftEditOperation tag: ", tag));
                    operation = null;
                }
                return operation;
            }
            case 7: {
                int tag = parcel.readInt();
                DraftEditResult result;
                // Tag 0 is an applied result read by its own constructor. Tag 1 is a rejection
                // carrying a code, a message list and text, where a null list becomes empty and
                // null text becomes an empty string.
                if (tag == 0) {
                    result = new DraftEditApplied(parcel);
                } else if (tag == 1) {
                    int code = parcel.readInt();
                    List messages = parcel.createStringArrayList();
                    List messageList = messages == null ? CollectionsKt.emptyList() : messages;
                    String text = parcel.readString();
                    result = new DraftEditRejected(code, messageList, text != null ? text : "");
                } else {
                    Checks.fail(Strings.concat("Unknown DraftEditResult tag: ", tag));
                    result = null;
                }
                return result;
            }
            case 8: {
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                int[] values = parcel.createIntArray();
                String text = parcel.readString();
                // The anchor int comes before its coordinates, so a reader that sees -1 stops
                // without consuming any x or y floats.
                int anchorValue = parcel.readInt();
                Anchor anchor;
                // -1 marks a missing anchor
                if (anchorValue == -1) {
                    anchor = null;
                } else {
                    float x = parcel.readFloat();
                    float y = parcel.readFloat();
                    anchor = new Anchor(x, y, anchorValue);
                }
                // The constructor takes the anchor and text before the int array, an order that
                // differs from the reads.
                return new StyledRange(first, second, third, anchor, text, values);
            }
            case 9: {
                String text = parcel.readString();
                int index = parcel.readInt();
                TextBlock block = (TextBlock) Parcels.readParcelable(parcel, TextBlock.class.getClassLoader(), TextBlock.class);
                // The index is read after the text but passed first, and null text becomes an
                // empty string.
                return new BlockRef(index, block, text != null ? text : "");
            }
            case 10: {
                int first = parcel.readInt();
                int second = parcel.readInt();
                Parcelable bounds = Parcels.readParcelable(parcel, Rect.class.getClassLoader(), Rect.class);
                // getClass() throws NullPointerException when no Rect was written, so the bounds
                // are required.
                bounds.getClass();
                Rect rect = (Rect) bounds;
                String text = parcel.readString();
                String description = parcel.readString();
                // The four booleans must be read in the same fixed order they were written.
                boolean firstFlag = parcel.readBoolean();
                boolean secondFlag = parcel.readBoolean();
                boolean thirdFlag = parcel.readBoolean();
                boolean fourthFlag = parcel.readBoolean();
                int color = parcel.readInt();
                float size = parcel.readFloat();
                ArrayList tags = parcel.createTypedArrayList(Tag.CREATOR);
                // A null tag list becomes an empty list; otherwise it is passed through
                // Lists.toList.
                List tagList = tags != null ? Lists.toList(tags) : CollectionsKt.emptyList();
                return new TextBlock(first, second, rect, text, description, firstFlag, secondFlag, thirdFlag,
                        fourthFlag, color, size, tagList);
            }
            case 11: {
                Note note = new Note();
                // The name is read before the code, matching the write order.
                note.name = parcel.readString();
                note.code = parcel.readInt();
                return note;
            }
            case 12: {
                Document document = new Document(0);
                // These defaults are all overwritten by the reads below. If a null list was
                // written, createStringArrayList or createTypedArrayList returns null and the
                // field ends up null.
                document.title = null;
                document.folderKeys = new ArrayList<>();
                document.folders = new ArrayList<>();
                document.names = parcel.createStringArrayList();
                document.activeNames = parcel.createStringArrayList();
                document.attachments = parcel.createTypedArray(Attachment.CREATOR);
                document.index = parcel.readInt();
                document.title = parcel.readString();
                document.folderKeys = parcel.createStringArrayList();
                document.folders = parcel.createTypedArrayList(Folder.CREATOR);
                document.notes = parcel.createTypedArrayList(Note.CREATOR);
                return document;
            }
            case 13:
                return new Session(parcel);
            case 14: {
                int page = parcel.readInt();
                ArrayList rects = parcel.createTypedArrayList(RectF.CREATOR);
                // getClass() rejects a missing rect list with NullPointerException.
                rects.getClass();
                int count = parcel.readInt();
                // count is read after the rects but passed before them.
                return new PageEntry(page, count, rects);
            }
            case 15: {
                float left = parcel.readFloat();
                float top = parcel.readFloat();
                float right = parcel.readFloat();
                float bottom = parcel.readFloat();
                // The four floats are read before the bitmap. If the bitmap is missing, the case
                // calls Checks.fail instead of building a region.
                Bitmap bitmap = (Bitmap) Parcels.readParcelable(parcel, Bitmap.class.getClassLoader(), Bitmap.class);
                if (bitmap != null) {
                    RectF rect = new RectF(left, top, right, bottom);
                    return new BitmapRegion(bitmap, rect);
                }
                Checks.fail("bitmap cannot be null");
                return null;
            }
            case 16: {
                Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The sender is required, since null throws here. The intent may be null, because
                // casting null succeeds.
                senderParcelable.getClass();
                IntentSender sender = (IntentSender) senderParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int first = parcel.readInt();
                int second = parcel.readInt();
                return new PendingAction(sender, intent, first, second);
            }
            case 17: {
                String key = parcel.readString();
                // Without a key, the value is not read at all. LibraryLog.error is called and null is
                // returned.
                if (key != null) {
                    AnnotationDto value = (AnnotationDto) AnnotationDto.CREATOR.createFromParcel(parcel);
                    value.getClass();
                    return new AnnotationEntry(key, value);
                }
                LibraryLog.error("Parcel should contain a key!");
                return null;
            }
            case 18: {
                String name = "";
                // Unlike the other cases, this one accepts a null parcel and then yields a Tag
                // with an empty name and false.
                if (parcel != null) {
                    String value = parcel.readString();
                    if (value != null) {
                        name = value;
                    }
                }
                boolean enabled = parcel != null && parcel.readBoolean();
                return new Tag(name, enabled);
            }
            case 19: {
                IntegerValue integerValue = new IntegerValue(parcel);
                // readValue can return null, so value is null when a null Integer was written.
                integerValue.value = (Integer) parcel.readValue(IntegerValue.class.getClassLoader());
                return integerValue;
            }
            case 20: {
                CounterValue counterValue = new CounterValue(parcel);
                counterValue.count = parcel.readInt();
                return counterValue;
            }
            case 21: {
                ArrayList entries = parcel.createTypedArrayList(AnnotationEntry.CREATOR);
                // A null entry list becomes empty. The two ints follow the list in the parcel but
                // come first in the constructor.
                List entryList = entries != null ? entries : CollectionsKt.emptyList();
                int first = parcel.readInt();
                int second = parcel.readInt();
                return new PageGroup(first, second, entryList);
            }
            case 22: {
                // The first int goes to the PointGroup constructor. readTypedArray then fills the
                // points array in place rather than returning a new one.
                PointGroup pointGroup = new PointGroup(parcel.readInt());
                pointGroup.flags = parcel.readInt();
                parcel.readTypedArray(pointGroup.points, Point.CREATOR);
                return pointGroup;
            }
            case 23:
                return new ParcelImpl(parcel);
            case 24: {
                int color = parcel.readInt();
                float width = parcel.readFloat();
                // The dot count is written explicitly before the dots. For example, a count of 2
                // reads two dots in turn, and getClass() null-checks each one.
                int count = parcel.readInt();
                ArrayList dots = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    Dot dot = (Dot) Dot.CREATOR.createFromParcel(parcel);
                    dot.getClass();
                    dots.add(dot);
                }
                return new Stroke(color, width, dots);
            }
            case 25: {
                float x = parcel.readFloat();
                float y = parcel.readFloat();
                int value = parcel.readInt();
                return new Dot(x, y, value);
            }
            case 26: {
                // Tag 1 reads through Annotation.CREATOR and tag 2 through PageEntry.CREATOR, both
                // returned as AnnotationDto. Any other tag returns null without reading further.
                int tag = parcel.readInt();
                if (tag == 1) {
                    return (AnnotationDto) Annotation.CREATOR.createFromParcel(parcel);
                }
                if (tag == 2) {
                    return (AnnotationDto) PageEntry.CREATOR.createFromParcel(parcel);
                }
                return null;
            }
            case 27: {
                int size = parcel.readInt();
                GroupedLists groupedLists = new GroupedLists(size);
                for (int i = 0; i < size; i++) {
                    // Each slot starts with its own marker int. For example, size 2 with markers
                    // -1 and then 0 gives a null first slot and a TextBlock list in the second.
                    int marker = parcel.readInt();
                    List[] lists = groupedLists.lists;
                    // -1 marks a missing list
                    if (marker == -1) {
                        lists[i] = null;
                    } else {
                        ArrayList list = new ArrayList<>();
                        parcel.readTypedList(list, TextBlock.CREATOR);
                        lists[i] = list;
                    }
                }
                return groupedLists;
            }
            case 28: {
                // Tag 1 reads a Stroke and tag 2 a BitmapRegion, both returned as Shape. Any other
                // tag returns null without reading further.
                int tag = parcel.readInt();
                if (tag == 1) {
                    return (Shape) Stroke.CREATOR.createFromParcel(parcel);
                }
                if (tag == 2) {
                    return (Shape) BitmapRegion.CREATOR.createFromParcel(parcel);
                }
                return null;
            }
            default: {
                // Three ints, in constructor order, for any type outside 0 to 28.
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                return new IntTriple(first, second, third);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each case must allocate the class that createFromParcel builds for the same type, so
        // arrays built by Parcel hold the right element type.
        switch (this.type) {
            case 0:
                return new ParcelData[i];
            case 1:
                return new FlagParcel[i];
            case 2:
                return new Attachment[i];
            case 3:
                return new Folder[i];
            case 4:
                return new IntHolder[i];
            case 5:
                return new IntPair[i];
            case 6:
                return new DraftEditOperation[i];
            case 7:
                return new DraftEditResult[i];
            case 8:
                return new StyledRange[i];
            case 9:
                return new BlockRef[i];
            case 10:
                return new TextBlock[i];
            case 11:
                return new Note[i];
            case 12:
                return new Document[i];
            case 13:
                return new Session[i];
            case 14:
                return new PageEntry[i];
            case 15:
                return new BitmapRegion[i];
            case 16:
                return new PendingAction[i];
            case 17:
                return new AnnotationEntry[i];
            case 18:
                return new Tag[i];
            case 19:
                return new IntegerValue[i];
            case 20:
                return new CounterValue[i];
            case 21:
                return new PageGroup[i];
            case 22:
                return new PointGroup[i];
            case 23:
                return new ParcelImpl[i];
            case 24:
                return new Stroke[i];
            case 25:
                return new Dot[i];
            case 26:
                // Types 26 and 28 allocate the common supertype because their reads can return
                // either of two subclasses.
                return new AnnotationDto[i];
            case 27:
                return new GroupedLists[i];
            case 28:
                return new Shape[i];
            default:
                return new IntTriple[i];
        }
    }

    /**
     * The type code fixes the behaviour of both methods for the creator's whole life.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }
}
