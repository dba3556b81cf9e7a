/*
 * Composable body for one recent-file row. The row fills the width and holds a 40-unit leading box
 * that animates between selection and normal content. Next comes a weighted column with the title
 * and a subtitle made of date, page count and size, then a trailing element shown only outside
 * selection mode. Nodes are emitted by hand with the same steps each time (start, create or reuse,
 * five setters), and the three nested nodes close with endGroup in reverse order. Reads through
 * rememberedValue must happen in the same order on every pass, or cached values end up paired with
 * the wrong slots.
 */
package unnamed;

import android.content.Context;

import com.lanrelix.pdfreader.R;
import com.lanrelix.pdfreader.data.RecentFile;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RecentFileRowComposable implements Function3 {
    public final Context context;
    public final RecentFile recentFile;
    public final boolean selected;
    public final boolean selectionMode;
    public final String title;
    public final Function0 onClick;
    public final Function1 onSelect;

    public RecentFileRowComposable(boolean selectionMode, boolean selected, Function1 onSelect, String title, RecentFile recentFile, Context context, Function0 onClick) {
        this.selectionMode = selectionMode;
        this.selected = selected;
        this.onSelect = onSelect;
        this.title = title;
        this.recentFile = recentFile;
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        animatedVisibilityScope.getClass();
        // Bit 0 of the changed flags is passed through. The second argument is false only when, of
        // bits 0 and 4, just bit 4 is set. When shouldExecute returns false, the whole body is
        // skipped to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // The row modifier combines fill width, a height bound of 60 with NaN as the other
            // bound, and padding. It is rebuilt on each pass that executes.
            Modifier rowModifier = ModifierOps.padding(SizeModifiers.heightIn(SizeModifiers.FILL_WIDTH, 60.0f, Float.NaN), 4.0f, 8.0f, 4.0f, 8.0f);
            int verticalAlignment = Alignments.CENTER_VERTICAL;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.START, verticalAlignment, composer, 48);
            // The key hash, current locals and materialized modifier are captured before
            // startNode, so they reflect this position in the composition.
            int rowKeyHash = Long.hashCode(composer.compoundKey);
            LocalsMap rowLocals = composer.currentLocals();
            Modifier rowNodeModifier = CollectionSupport.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // On first composition a node is created from the factory. On recomposition the
            // existing node is reused and only its properties are set again.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            // The five setters run in the same order for each node: measure policy, locals, key
            // hash, node state, then modifier.
            NodeUpdater.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, rowLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, rowKeyHash, setKeyHash);
            NodeSetter updateNode = NodeSetters.SET_NODE_STATE;
            NodeUpdater.run(composer, updateNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rowNodeModifier);
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // The leading box gets symmetric padding of 10 and a size of 40, and its content is
            // centered.
            Modifier leadingModifier = SizeModifiers.size(ModifierOps.paddingSymmetric(baseModifier, 10.0f, 0.0f, 2), 40.0f);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compoundKey);
            LocalsMap boxLocals = composer.currentLocals();
            Modifier boxNodeModifier = CollectionSupport.materializeModifier(composer, leadingModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            NodeUpdater.setKeyHash(composer, boxKeyHash, setKeyHash);
            NodeUpdater.run(composer, updateNode);
            NodeUpdater.set(composer, setModifier, boxNodeModifier);
            Object rememberedSpec = composer.rememberedValue();
            Object emptyMarker = ComposerSlots.EMPTY;
            boolean selectionMode = this.selectionMode;
            // The transition spec is created only while the slot is still empty, so one object is
            // reused across recompositions. The empty slot is detected by an identity comparison
            // with ComposerSlots.EMPTY.
            if (rememberedSpec == emptyMarker) {
                rememberedSpec = new RowTransitionSpec(3);
                composer.updateRememberedValue(rememberedSpec);
            }
            // The leading content is keyed by selectionMode, so toggling that flag animates
            // between states. The content lambda receives onSelect and selected.
            AnimatedContentKt.AnimatedContent(Boolean.valueOf(selectionMode), null, (Function1) rememberedSpec, null, "SelectionModeTransition", null, ComposableLambdaKt.rememberComposableLambda(-2024606403, new RowLeadingContent(this.onSelect, this.selected), composer), composer, 1597824);
            // Closes the leading box node, the innermost node open at this point.
            composer.endGroup(true);
            // Weight 1 makes the column take the width left over by the box and the trailing
            // element.
            Modifier columnModifier = ModifierOps.weight(BaseModifier.INSTANCE, 1.0f);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKey);
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnNodeModifier = CollectionSupport.materializeModifier(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setPolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            NodeUpdater.setKeyHash(composer, columnKeyHash, setKeyHash);
            NodeUpdater.run(composer, updateNode);
            NodeUpdater.set(composer, setModifier, columnNodeModifier);
            ProvidableCompositionLocal typographyLocal = TypographyKt.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).bodyMedium;
            ProvidableCompositionLocal colorsLocal = ColorSchemeKt.LocalColorScheme;
            long titleColor = ((ColorScheme) composer.consume(colorsLocal)).onSurface;
            MaterialText.text(this.title, null, titleColor, 0L, 0L, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
            RuntimeSupport.spacer(composer, SizeModifiers.height(baseModifier, 3.0f));
            Object[] pageArgs = new Object[1];
            RecentFile recentFile = this.recentFile;
            // The page count is the only format argument for the page_count string.
            pageArgs[0] = recentFile.pageCount;
            String pagesText = TextResources.load(R.string.page_count, pageArgs, composer);
            Locale cachedLocale = RowDateFormats.locale;
            long lastOpened = recentFile.lastOpened;
            Context context = this.context;
            context.getClass();
            // The date formats come from the JVM default locale; context is only used to look up
            // the today label.
            Locale appLocale = Locale.getDefault();
            // Rebuild the cached formatters when the default locale changed.
            if (!Intrinsics.areEqual(appLocale, RowDateFormats.locale)) {
                appLocale.getClass();
                RowDateFormats.locale = appLocale;
                RowDateFormats.today = DateTimeFormatter.ofPattern("", RowDateFormats.locale);
                RowDateFormats.thisWeek = DateTimeFormatter.ofPattern("", RowDateFormats.locale);
                RowDateFormats.thisYear = DateTimeFormatter.ofPattern("dd MMM", RowDateFormats.locale);
                RowDateFormats.older = DateTimeFormatter.ofPattern("dd MMM yyyy", RowDateFormats.locale);
            }
            ZoneId systemZone = ZoneId.systemDefault();
            // The timestamp is read as epoch milliseconds in the system zone, and until counts
            // whole calendar days from that date to today.
            ZonedDateTime zoneId = Instant.ofEpochMilli(lastOpened).atZone(systemZone);
            LocalDate now = LocalDate.now(systemZone);
            LocalDate localDate = zoneId.toLocalDate();
            long until = ChronoUnit.DAYS.between(localDate, now);
            String dateText = "";
            // Same day: the localized today label, a comma, then the time formatted with the today
            // pattern.
            if (until == 0) {
                StringBuilder sb = new StringBuilder();
                sb.append(context.getString(R.string.today));
                sb.append(", ");
                sb.append(zoneId.format(RowDateFormats.today));
                dateText = sb.toString();
            } else if (1 <= until && until < 7) {
                String ourFormatShort = zoneId.format(RowDateFormats.thisWeek);
                ourFormatShort.getClass();
                if (ourFormatShort.length() > 0) {
                    StringBuilder buffer = new StringBuilder();
                    String substring = ourFormatShort.substring(0, 1);
                    String upperCase = substring.toUpperCase(RowDateFormats.locale);
                    upperCase.getClass();
                    buffer.append(upperCase);
                    String substring2 = ourFormatShort.substring(1);
                    buffer.append(substring2);
                    ourFormatShort = buffer.toString();
                }
                dateText = ourFormatShort;
            } else if (until <= 365) {
                dateText = zoneId.format(RowDateFormats.thisYear);
                dateText.getClass();
            } else {
                dateText = zoneId.format(RowDateFormats.older);
                dateText.getClass();
            }
            long size = recentFile.fileSize;
            String fileSize = "";
            // A zero or negative size leaves the size text empty, which also avoids taking log10
            // of 0.
            if (size > 0) {
                String[] units = {"", "", "", "", ""};
                double sizeValue = size;
                // The unit index is the truncated base-1024 logarithm. For 1536 bytes,
                // log10(1536)/log10(1024) is about 1.06, so the index is 1 and the value is
                // 1536/1024 = 1.5 paired with units[1]. Sizes from 1 to 1023 get index 0 and keep
                // their raw value.
                int unitIndex = (int) (Math.log10(sizeValue) / Math.log10(1024.0d));
                Locale US = Locale.US;
                fileSize = String.format(US, "", Arrays.copyOf(new Object[]{Double.valueOf(sizeValue / Math.pow(1024.0d, unitIndex)), units[unitIndex]}, 2));
            }
            // Single | instead of || makes every changed call run, so each of the three slots is
            // compared and updated on every pass.
            boolean changedInputs = composer.changed(dateText) | composer.changed(pagesText) | composer.changed(fileSize);
            Object subtitleValue = composer.rememberedValue();
            // The subtitle is rebuilt only on first composition or when one of its three parts
            // changed; otherwise the cached string is reused.
            if (changedInputs || subtitleValue == emptyMarker) {
                subtitleValue = dateText + "" + pagesText + "" + fileSize;
                composer.updateRememberedValue(subtitleValue);
            }
            String subtitle = (String) subtitleValue;
            MaterialText.text(subtitle, null, ((ColorScheme) composer.consume(colorsLocal)).onSurfaceVariant, 0L, 0L, 0L, 2, false, 1, 0, ((Typography) composer.consume(typographyLocal)).labelSmall, composer, 0, 24960, 110586);
            // Closes the column node.
            composer.endGroup(true);
            // The trailing content fades in and out and is visible only outside selection mode.
            // Its lambda receives the file and onClick.
            AnimatedVisibilityKt.AnimatedVisibility(!selectionMode, null, FadeTransition.fadeIn(null, 3), FadeTransition.fadeOut(null, 3), null, ComposableLambdaKt.rememberComposableLambda(-1838895156, new RowThumbnailContent(recentFile, 2, this.onClick), composer), composer, 1600518);
            // Closes the row node, the outermost of the three.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
