/*
 * Gathers several unrelated behaviours in one class, chosen by the kind code and by which
 * constructor or setters were used. The four Object slots hold different types for each behaviour,
 * and each method casts them to the types it expects. Constructors of kinds 1 and 0 feed run and
 * onFailure: they report ad ping outcomes, paid-event values and click handling. The setters fill
 * slots that the three build methods check in a fixed order, each throwing a security error for
 * the first missing or inconsistent input. writeTo serializes a request made of a uri, a verb,
 * headers and a body, which are held in the slots in that order.
 */
package unnamed;

import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The meaning of a slot depends entirely on how the instance was made, so a method called on an
 * instance of the wrong kind fails with a ClassCastException.
 */
public final class DispatchTask implements JsonWritable, ResultCallback {
    // Selects which of the merged behaviours this instance implements.
    public final int kind;
    /**
     * Holds, depending on use, a ping record, web view, key parameters, envelope variant,
     * signature encoding or request uri.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Kind 6 starts with the default signature variant in the quaternary slot, so
     * buildSignatureParams gets a variant even when it is never set. Kind 5 and every other code
     * leave all slots null.
     */
    public DispatchTask(int i) {
        this.kind = i;
        switch (i) {
            case 5:

                return;
            case 6:

                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = ParamBuilder.DEFAULT_SIGNATURE_VARIANT;
                return;
            default:

                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = null;
                return;
        }
    }

    /**
     * Kind 2 links lazy providers together: the tertiary factory gets settings, signals, logger,
     * clock, application, context and executor. The quaternary factory takes that tertiary
     * provider as a dependency, along with a component provider that refers back to this instance.
     */
    public DispatchTask(AdServiceComponent component) {
        this.kind = 2;
        this.secondary = this;
        this.primary = component;
        Lazy signalsProvider = Lazy.of(SignalSourceFactory.INSTANCE);
        InstanceProvider applicationInstance = component.applicationInstance;
        InstanceProvider contextInstance = component.contextInstance;
        Lazy settingsProvider = component.settingsProvider;
        Lazy loggerProvider = component.loggerProvider;
        Lazy clockProvider = component.clockProvider;
        InstanceProvider executorInstance = component.executorInstance;
        Lazy serviceProvider = Lazy.of(new ServiceFactory(settingsProvider, signalsProvider, loggerProvider, clockProvider, applicationInstance, contextInstance, executorInstance));
        this.tertiary = serviceProvider;
        Lazy queueProvider = Lazy.of(RequestQueueFactory.INSTANCE);
        ComponentProvider componentProvider = new ComponentProvider(3, this);
        InstanceProvider contextInstance2 = component.contextInstance;
        Lazy settingsProvider2 = component.settingsProvider;
        Lazy connectionProvider = component.connectionProvider;
        this.quaternary = Lazy.of(new ServiceFactory(contextInstance2, serviceProvider, settingsProvider2, connectionProvider, queueProvider, componentProvider, executorInstance));
    }

    /**
     * Kind 9 creates its own handler and registers a routing-change listener on the track with it,
     * so routing callbacks arrive on that handler; the listener keeps a reference to this
     * instance.
     */
    public DispatchTask(AudioTrack audioTrack, DataHolder dataHolder) {
        this.kind = 9;
        this.primary = audioTrack;
        this.quaternary = dataHolder;
        Handler handler = Handlers.create();
        this.secondary = handler;
        RoutingChangeListener routingListener = new RoutingChangeListener(this);
        this.tertiary = routingListener;
        audioTrack.addOnRoutingChangedListener(routingListener, handler);
    }

    /**
     * Kind 1 is the ping-result callback. A null batch makes results go straight to the session's
     * ping listener, and a null paid-event source skips paid-event handling.
     */
    public DispatchTask(AdSession session, PingRecord record, PingBatch batch, PaidEventSource paidEventSource) {
        this.kind = 1;
        this.primary = record;
        this.secondary = batch;
        this.quaternary = paidEventSource;
        this.tertiary = session;
    }

    public DispatchTask(SourceValue source, ValueProvider firstProvider, BufferTask task, ValueProvider secondProvider) {
        this.kind = 3;
        // A null source is replaced by the ABSENT marker, so the primary slot is never null for
        // kind 3.
        this.primary = source != null ? SourceValue.of(source) : SourceValue.ABSENT;
        this.secondary = firstProvider;
        this.tertiary = task;
        this.quaternary = secondProvider;
    }

    /**
     * Only the opener, bundle, context and uri are stored; the link source argument is not kept.
     */
    public DispatchTask(LinkSource linkSource, LinkOpener linkOpener, Bundle bundle, Context context, Uri uri) {
        this.kind = 8;
        this.primary = linkOpener;
        this.secondary = bundle;
        this.tertiary = context;
        this.quaternary = uri;
    }

    /**
     * The caller chooses the kind, so this constructor can create kind 0 and any other combination
     * of slot values.
     */
    public DispatchTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    /**
     * Both working arrays have one entry per slot in the layout and start all false; the caller's
     * flags array is stored without copying.
     */
    public DispatchTask(SlotLayout layout, boolean[] flags) {
        this.kind = 10;
        this.primary = layout;
        this.secondary = flags;
        int i = layout.count;
        this.tertiary = new boolean[i];
        this.quaternary = new boolean[i];
    }

    private final void handleError(Throwable th) {
    }

    /**
     * For every kind except 0, a failure with a ping record marks it unsuccessful. It is then
     * delivered the same way as in run: directly to the session listener when there is no batch,
     * or added to the batch, which is then flushed. A null record does nothing.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                break;
            default:
                PingRecord record = (PingRecord) this.primary;
                if (record != null) {
                    record.setSuccess(false);
                    PingBatch batch = (PingBatch) this.secondary;
                    if (batch == null) {
                        ((AdSession) this.tertiary).pingListener.onPing(record.toEvent());
                        return;
                    } else {
                        batch.add(record);
                        batch.flush();
                        return;
                    }
                }
                return;
        }
    }

    /**
     * Kind 0 handles a click url from an ad web view; all other kinds treat the argument as a ping
     * result.
     */
    @Override
    public void run(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = (String) obj;
                AdWebView webView = (AdWebView) this.primary;
                AdResponseInfo responseInfo = webView.getAdResponseInfo();
                // Clicks are opened directly only when response info exists and does not ask for
                // buffering; a null response info takes the buffering branch.
                if (responseInfo != null && !responseInfo.useBufferedClicks) {
                    DataHolder trackingData = responseInfo.trackingData;
                    // The asynchronous ping runs only when the flag is on, a pinger is present and
                    // it supports the url. Otherwise control falls through to openUrl below. An
                    // empty url that passes the support check returns without opening anything.
                    if ((Boolean) FlagRegistry.INSTANCE.reader.get(Flags.ASYNC_CLICK_PING)) {
                        ClickPinger pinger = (ClickPinger) this.secondary;
                        if (pinger != null && ClickPinger.isSupported(str)) {
                            AdSession session = (AdSession) this.tertiary;
                            Random random = Singletons.INSTANCE.random;
                            if (TextUtils.isEmpty(str)) {
                                return;
                            }
                            ListenableTask pingTask = pinger.ping(str, pinger.config.userAgent, random);
                            // The flag value is read as milliseconds and limits the ping on the
                            // pinger's scheduler; the completion callback then runs on the
                            // pinger's executor.
                            long timeoutMs = ((Integer) FlagRegistry.INSTANCE.reader.get(Flags.CLICK_PING_TIMEOUT_MS)).intValue();
                            ScheduledExecutorService scheduler = pinger.scheduler;
                            ListenableTask timedTask = FutureUtils.withTimeout(pingTask, timeoutMs, TimeUnit.MILLISECONDS, scheduler);
                            ClickPingCallback callback = new ClickPingCallback(pinger, session, str, trackingData);
                            timedTask.addListener(new TaskRunnable(timedTask, 0, callback), pinger.executor);
                            return;
                        }
                    }
                    ((AdSession) this.tertiary).openUrl(str, trackingData, null, null);
                } else {
                    CommonConfiguration configuration = webView.getCommonConfiguration();
                    // Without a common configuration the click is logged as an exception and
                    // dropped, not buffered.
                    if (configuration == null) {
                        IllegalArgumentException e = new IllegalArgumentException("Common configuration cannot be null");
                        AdServices.INSTANCE.util.logException("BufferingGmsgHandlers.getBufferingClickGmsgHandler", e);
                    } else {
                        long currentTimeMillis = System.currentTimeMillis();
                        boolean screenLocked = AdServices.INSTANCE.util.isScreenLocked(webView.getContext());
                        boolean instantClick = ((Boolean) FlagRegistry.INSTANCE.reader.get(Flags.BUFFER_INSTANT_CLICKS)).booleanValue() && responseInfo != null && responseInfo.isInstantClick;
                        boolean hasClickTarget = responseInfo != null && responseInfo.clickTarget != null;
                        // Type 2 marks a click made while the screen is locked, an instant click
                        // when that flag is on, or a response with a click target. Example: screen
                        // unlocked, flag off, no click target gives 1.
                        int clickType = screenLocked || instantClick || hasClickTarget ? 2 : 1;
                        ClickEvent event = new ClickEvent(currentTimeMillis, configuration.placementId, str, clickType);
                        ClickBuffer buffer = (ClickBuffer) this.quaternary;
                        buffer.post(new BufferTask(buffer, 10, event));
                    }
                }
                return;
            }
            // A null result, or any result other than SUCCESS, marks the record as failed.
            default: {
                AdSession session = (AdSession) this.tertiary;
                PingRecord record = (PingRecord) this.primary;
                PingResult result = (PingResult) obj;
                if (record != null) {
                    record.setSuccess(result == PingResult.SUCCESS);
                    PingBatch batch = (PingBatch) this.secondary;
                    if (batch == null) {
                        session.pingListener.onPing(record.toEvent());
                    } else {
                        batch.add(record);
                        batch.flush();
                    }
                }
                PaidEventSource paidEventSource = (PaidEventSource) this.quaternary;
                if (paidEventSource != null) {
                    // Paid events are reported only when the session config carries non-empty
                    // JSON, which is parsed on every call.
                    String paidEventJson = session.adConfig.paidEventJson;
                    if (!TextUtils.isEmpty(paidEventJson)) {
                        try {
                            JSONObject jSONObject = new JSONObject(paidEventJson);
                            String type = jSONObject.optString("type");
                            String precision = jSONObject.optString("precision");
                            String currency = jSONObject.optString("currency");
                            // A missing value reads as 0, and missing type or precision strings
                            // fall to code 0.
                            long value = jSONObject.optLong("value", 0L);
                            int typeCode;
                            switch (type) {
                                case "CPC":
                                    typeCode = 2;
                                    break;
                                case "CPM":
                                    typeCode = 1;
                                    break;
                                case "ONE_PIXEL":
                                    // ONE_PIXEL values are divided by 1000 using integer division,
                                    // so 2500 becomes 2 and 999 becomes 0.
                                    value /= 1000L;
                                    typeCode = 3;
                                    break;
                                default:
                                    typeCode = 0;
                                    break;
                            }
                            int precisionCode;
                            switch (precision) {
                                case "ESTIMATED":
                                    precisionCode = 1;
                                    break;
                                case "PUBLISHER_PROVIDED":
                                    precisionCode = 2;
                                    break;
                                case "PRECISE":
                                    precisionCode = 3;
                                    break;
                                default:
                                    precisionCode = 0;
                                    break;
                            }
                            AdValueInfo adValue = new AdValueInfo(typeCode, precisionCode, value, currency);
                            // The value is dispatched only when the format type is not 1 and the
                            // ad view has a paid-event listener; otherwise it is built and
                            // discarded.
                            if (FormatUtil.getFormatType((AdFormat) paidEventSource.config.settings.format) != 1 && paidEventSource.adView.hasPaidEventListener) {
                                paidEventSource.dispatch(new ListenerEvent(11, adValue));
                            }
                            return;
                        } catch (JSONException e) {
                            AdServices.INSTANCE.util.logException("UrlPinger.pingUrl", e);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * These setters share slots: setUri and setCurrencyKey both write secondary, setSecondKey and
     * setStrategy both write tertiary, and setParams and setPrimary both write primary, so the
     * last call wins.
     */
    public void setParams(CtrHmacKeyParams params) {
        this.primary = params;
    }

    public void setUri(String str) {
        this.secondary = str;
    }

    public void setCurrencyKey(DataHolder key) {
        this.secondary = key;
    }

    public void setSecondKey(DataHolder key) {
        this.tertiary = key;
    }

    public void setStrategy(ModeOption strategy) {
        this.tertiary = strategy;
    }

    public void setIdRequirement(Integer num) {
        this.quaternary = num;
    }

    public void setDekParameters(DekKeyParams dekParams) {
        this.quaternary = dekParams;
    }

    /**
     * The checks run in this order: parameters, then both keys, then each key's byte length
     * against the parameter size. Example: aesKeySize 16 with a 32-byte AES key fails with AES key
     * size mismatch before the HMAC size is checked. A null AES or HMAC key gives the key-material
     * error.
     */
    public AeadKey buildAeadKey() {
        CtrHmacKeyParams params = (CtrHmacKeyParams) this.primary;
        if (params != null) {
            DataHolder aesKey = (DataHolder) this.secondary;
            if (aesKey != null) {
                DataHolder hmacKey = (DataHolder) this.tertiary;
                if (hmacKey != null) {
                    if (params.aesKeySize == ((ByteSequence) aesKey.value).data.length) {
                        if (params.hmacKeySize == ((ByteSequence) hmacKey.value).data.length) {
                            // An ID must be set exactly when the parameters require one; either
                            // mismatch throws.
                            if (params.hasIdRequirement() && (Integer) quaternary == null) {
                                ErrorHelper.throwSecurityError("Cannot create key without ID requirement with parameters with ID requirement");
                                return null;
                            }
                            if (!((CtrHmacKeyParams) this.primary).hasIdRequirement() && (Integer) quaternary != null) {
                                ErrorHelper.throwSecurityError("Cannot create key with ID requirement with parameters without ID requirement");
                                return null;
                            }
                            AeadVariant variant = ((CtrHmacKeyParams) this.primary).variant;
                            ByteSequence prefix;
                            // NO_PREFIX uses the empty prefix, while TINK and CRUNCHY derive their
                            // prefix from the ID; any other variant throws.
                            if (variant == AeadVariant.NO_PREFIX) {
                                prefix = OutputPrefix.EMPTY;
                            } else if (variant == AeadVariant.TINK) {
                                prefix = OutputPrefix.tinkPrefix((Integer) quaternary);
                            } else {
                                if (variant != AeadVariant.CRUNCHY) {
                                    ErrorHelper.throwIllegalState("Unknown AesCtrHmacAeadParameters.Variant: ".concat(String.valueOf(variant)));
                                    return null;
                                }
                                prefix = OutputPrefix.legacyPrefix((Integer) quaternary);
                            }
                            return new AeadKey((CtrHmacKeyParams) this.primary, (DataHolder) this.secondary, (DataHolder) this.tertiary, prefix, (Integer) quaternary);
                        }
                        ErrorHelper.throwSecurityError("HMAC key size mismatch");
                        return null;
                    }
                    ErrorHelper.throwSecurityError("AES key size mismatch");
                    return null;
                }
            }
            ErrorHelper.throwSecurityError("Cannot build without key material");
            return null;
        }
        ErrorHelper.throwSecurityError("Cannot build without parameters");
        return null;
    }

    /**
     * A null primary is replaced by the default envelope variant and stays in the instance
     * afterwards. Then the kek uri, the parsing strategy and the new-key parameters are required
     * in that order, followed by the checks for no ID requirement and a strategy that matches.
     */
    public EnvelopeParams buildEnvelopeParams() throws GeneralSecurityException {
        if ((ParamBuilder) this.primary == null) {
            this.primary = ParamBuilder.DEFAULT_ENVELOPE_VARIANT;
        }
        if ((String) this.secondary != null) {
            ModeOption strategy = (ModeOption) this.tertiary;
            if (strategy != null) {
                DekKeyParams dekParams = (DekKeyParams) this.quaternary;
                if (dekParams != null) {
                    if (!dekParams.hasIdRequirement()) {
                        // Passes only when the strategy matches the class of the new-key
                        // parameters. For example, ASSUME_GCM with GcmKeyParams passes, while
                        // ASSUME_GCM with ChaCha20Poly1305Parameters throws GeneralSecurityException.
                        if ((strategy != ModeOption.ASSUME_GCM || !(dekParams instanceof GcmKeyParams))
                                && (strategy != ModeOption.ASSUME_CHACHA || !(dekParams instanceof ChaCha20Poly1305Parameters))
                                && (strategy != ModeOption.ASSUME_XCHACHA || !(dekParams instanceof XChaChaKeyParams))
                                && (strategy != ModeOption.ASSUME_CTR_HMAC || !(dekParams instanceof CtrHmacKeyParams))
                                && (strategy != ModeOption.ASSUME_EAX || !(dekParams instanceof EaxKeyParams))
                                && (strategy != ModeOption.ASSUME_GCM_SIV || !(dekParams instanceof GcmSivKeyParams))) {
                            String strategyName = ((ModeOption) this.tertiary).name;
                            String dekDescription = String.valueOf((DekKeyParams) this.quaternary);
                            throw new GeneralSecurityException("Cannot use parsing strategy " + strategyName
                                    + " when new keys are picked according to " + dekDescription + ".");
                        }
                        ParamBuilder variant = (ParamBuilder) this.primary;
                        String kekUri = (String) this.secondary;
                        ModeOption parsingStrategy = (ModeOption) this.tertiary;
                        DekKeyParams newKeyParams = (DekKeyParams) this.quaternary;
                        return new EnvelopeParams(variant, kekUri, parsingStrategy, newKeyParams);
                    }
                    ErrorHelper.throwSecurityError("dekParametersForNewKeys must not have ID Requirements");
                    return null;
                }
                ErrorHelper.throwSecurityError("dekParametersForNewKeys must be set");
                return null;
            }
            ErrorHelper.throwSecurityError("dekParsingStrategy must be set");
            return null;
        }
        ErrorHelper.throwSecurityError("kekUri must be set");
        return null;
    }

    /**
     * Encoding, curve and hash type are required in that order; the variant is not checked and may
     * be null.
     */
    public SignatureParams buildSignatureParams() {
        ParamValue sha512 = ParamValue.SHA512;
        ModeOption encoding = (ModeOption) this.primary;
        if (encoding != null) {
            CurveType curve = (CurveType) this.secondary;
            if (curve != null) {
                ParamValue hashType = (ParamValue) this.tertiary;
                if (hashType != null) {
                    ParamBuilder variant = (ParamBuilder) this.quaternary;
                    // Only the three NIST curves limit the hash. Example: NIST_P384 with SHA256
                    // throws, NIST_P384 with SHA512 passes, and any other curve accepts any hash.
                    if (curve == CurveType.NIST_P256 && hashType != ParamValue.SHA256) {
                        ErrorHelper.throwSecurityError("NIST_P256 requires SHA256");
                        return null;
                    }
                    if (curve == CurveType.NIST_P384 && hashType != ParamValue.SHA384 && hashType != sha512) {
                        ErrorHelper.throwSecurityError("NIST_P384 requires SHA384 or SHA512");
                        return null;
                    }
                    if (curve == CurveType.NIST_P521 && hashType != sha512) {
                        ErrorHelper.throwSecurityError("NIST_P521 requires SHA512");
                        return null;
                    }
                    return new SignatureParams(encoding, curve, hashType, variant);
                }
                ErrorHelper.throwSecurityError("hash type is not set");
                return null;
            }
            ErrorHelper.throwSecurityError("EC curve type is not set");
            return null;
        }
        ErrorHelper.throwSecurityError("signature encoding is not set");
        return null;
    }

    /**
     * Writes a params object holding a firstline object with uri and verb, then the headers, then
     * a body only when the byte slot is non-null. The slots must hold String, String, Map and
     * byte[] or the casts fail.
     */
    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        String str = (String) this.primary;
        String str2 = (String) this.secondary;
        Map map = (Map) this.tertiary;
        byte[] bArr = (byte[]) this.quaternary;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("uri").value(str);
        jsonWriter.name("verb").value(str2);
        jsonWriter.endObject();
        JsonUtil.writeHeaders(jsonWriter, map);
        if (bArr != null) {
            // Flag 0 is Base64.DEFAULT, which wraps the encoded text with line breaks.
            jsonWriter.name("body").value(Base64.encodeToString(bArr, 0));
        }
        jsonWriter.endObject();
    }

    public void setPrimary(ParamBuilder variant) {
        this.primary = variant;
    }
}
