/*
 * Encodes a MetricsEvent by calling add on a T1.ObjectEncoderContext once for each of 128 named,
 * numbered field descriptors. The static initializer creates the shared INSTANCE and then assigns
 * every descriptor from a name string, a field number and Visibility.DEFAULT passed through
 * ProtoEncoderConfig helpers, in one of two construction forms. encode casts its two arguments and
 * then walks the descriptors in the order they are declared. Seven descriptors receive values read
 * from the event and the other 121 receive a literal null. No field is written after class
 * initialization, so one INSTANCE can serve every call.
 */
package logging.encoders;

import java.io.IOException;

import util.ProtoEncoderConfig;

/**
 * Implements T1.ObjectEncoder with a single encode method and no instance fields, so all the data
 * the class holds sits in the static descriptors below. No constructor is declared, so Java
 * supplies a public no-argument one; INSTANCE is the object the class creates for itself.
 */
public final class LogEventEncoder implements T1.ObjectEncoder {
    /**
     * The shared encoder, created first in the static block. The JVM finishes class initialization
     * before another thread can read a static field of this class, so code that obtains INSTANCE
     * sees all 128 descriptors already assigned. encode reads only static fields and its own
     * arguments, so this one object can be used for any number of events.
     */
    public static final LogEventEncoder INSTANCE;
    
    /**
     * Event-level fields rather than sub-events; the static block gives them numbers 1, 2, 37 and
     * 61. encode fills systemInfo, eventName and clientType from the event, and adds isThickClient
     * with null.
     */
    public static final T1.FieldDescriptor systemInfo;
    public static final T1.FieldDescriptor eventName;
    public static final T1.FieldDescriptor isThickClient;
    public static final T1.FieldDescriptor clientType;
    /**
     * These four get numbers 3, 20, 4 and 29, so declaration order differs from number order even
     * inside this short group. encode adds all four with null.
     */
    public static final T1.FieldDescriptor modelDownloadLogEvent;
    public static final T1.FieldDescriptor customModelLoadLogEvent;
    public static final T1.FieldDescriptor customModelInferenceLogEvent;
    public static final T1.FieldDescriptor customModelCreateLogEvent;
    /**
     * Numbers 5, 59, 6, 79, 7 and 58: each detection field is followed by its load field, which
     * has a much higher number. Of these six, encode fills only the two barcode fields (7 and 58)
     * from the event; the face and text ones get null.
     */
    public static final T1.FieldDescriptor onDeviceFaceDetectionLogEvent;
    public static final T1.FieldDescriptor onDeviceFaceLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceTextDetectionLogEvent;
    public static final T1.FieldDescriptor onDeviceTextDetectionLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceBarcodeDetectionLogEvent;
    public static final T1.FieldDescriptor onDeviceBarcodeLoadLogEvent;
    /**
     * Numbers 48, 49 and 18 for the three image label fields, then 26, 27 and 28 for the object
     * fields, 44 and 45 for pose and segmentation, and 19, 21 and 22 for smart reply, language
     * identification and translation. encode adds all eleven with null.
     */
    public static final T1.FieldDescriptor onDeviceImageLabelCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceImageLabelLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceImageLabelDetectionLogEvent;
    public static final T1.FieldDescriptor onDeviceObjectCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceObjectLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceObjectInferenceLogEvent;
    public static final T1.FieldDescriptor onDevicePoseDetectionLogEvent;
    public static final T1.FieldDescriptor onDeviceSegmentationLogEvent;
    public static final T1.FieldDescriptor onDeviceSmartReplyLogEvent;
    public static final T1.FieldDescriptor onDeviceLanguageIdentificationLogEvent;
    public static final T1.FieldDescriptor onDeviceTranslationLogEvent;
    /**
     * The ten cloud fields take the consecutive numbers 8 to 17 in declaration order, 8 for the
     * face field through 17 for the web search field. encode adds all ten with null.
     */
    public static final T1.FieldDescriptor cloudFaceDetectionLogEvent;
    public static final T1.FieldDescriptor cloudCropHintDetectionLogEvent;
    public static final T1.FieldDescriptor cloudDocumentTextDetectionLogEvent;
    public static final T1.FieldDescriptor cloudImagePropertiesDetectionLogEvent;
    public static final T1.FieldDescriptor cloudImageLabelDetectionLogEvent;
    public static final T1.FieldDescriptor cloudLandmarkDetectionLogEvent;
    public static final T1.FieldDescriptor cloudLogoDetectionLogEvent;
    public static final T1.FieldDescriptor cloudSafeSearchDetectionLogEvent;
    public static final T1.FieldDescriptor cloudTextDetectionLogEvent;
    public static final T1.FieldDescriptor cloudWebSearchDetectionLogEvent;
    /**
     * Numbers 23, 24 and 25 for the three automl fields, then 39 and 40. Number 38 lies between
     * isThickClient (37) and isModelDownloadedLogEvent (39) and is given to no descriptor in this
     * class.
     */
    public static final T1.FieldDescriptor automlImageLabelingCreateLogEvent;
    public static final T1.FieldDescriptor automlImageLabelingLoadLogEvent;
    public static final T1.FieldDescriptor automlImageLabelingInferenceLogEvent;
    public static final T1.FieldDescriptor isModelDownloadedLogEvent;
    public static final T1.FieldDescriptor deleteModelLogEvent;
    /**
     * Nine aggregated fields: the first seven take 30 to 36 in declaration order, and the pose and
     * segmentation ones jump to 46 and 47. Only aggregatedOnDeviceBarcodeDetectionLogEvent (33)
     * gets a value from the event in encode.
     */
    public static final T1.FieldDescriptor aggregatedAutomlImageLabelingInferenceLogEvent;
    public static final T1.FieldDescriptor aggregatedCustomModelInferenceLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceFaceDetectionLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceBarcodeDetectionLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceImageLabelDetectionLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceObjectInferenceLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceTextDetectionLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDevicePoseDetectionLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceSegmentationLogEvent;
    /**
     * Number 69; by number it falls between codeScannerOptionalModuleEvent (68) and
     * onDeviceExplicitContentCreateLogEvent (70), although it is declared well before both.
     */
    public static final T1.FieldDescriptor pipelineAccelerationInferenceEvents;
    /**
     * These twenty fields carry 42, 50 to 54, 60, 85 to 87, 55 to 57 and 62 to 68, in that order.
     * Numbers 41 and 43 are given to no descriptor, so across the class the numbers in use run
     * from 1 to 131 with only 38, 41 and 43 absent, and no number appears twice.
     */
    public static final T1.FieldDescriptor remoteConfigLogEvent;
    public static final T1.FieldDescriptor inputImageConstructionLogEvent;
    public static final T1.FieldDescriptor leakedHandleEvent;
    public static final T1.FieldDescriptor cameraSourceLogEvent;
    public static final T1.FieldDescriptor imageLabelOptionalModuleLogEvent;
    public static final T1.FieldDescriptor languageIdentificationOptionalModuleLogEvent;
    public static final T1.FieldDescriptor faceDetectionOptionalModuleLogEvent;
    public static final T1.FieldDescriptor documentDetectionOptionalModuleLogEvent;
    public static final T1.FieldDescriptor documentCroppingOptionalModuleLogEvent;
    public static final T1.FieldDescriptor documentEnhancementOptionalModuleLogEvent;
    public static final T1.FieldDescriptor nlClassifierOptionalModuleLogEvent;
    public static final T1.FieldDescriptor nlClassifierClientLibraryLogEvent;
    public static final T1.FieldDescriptor accelerationAllowlistLogEvent;
    public static final T1.FieldDescriptor toxicityDetectionCreateEvent;
    public static final T1.FieldDescriptor toxicityDetectionLoadEvent;
    public static final T1.FieldDescriptor toxicityDetectionInferenceEvent;
    public static final T1.FieldDescriptor barcodeDetectionOptionalModuleLogEvent;
    public static final T1.FieldDescriptor customImageLabelOptionalModuleLogEvent;
    public static final T1.FieldDescriptor codeScannerScanApiEvent;
    public static final T1.FieldDescriptor codeScannerOptionalModuleEvent;
    /**
     * Numbers 70 to 78 and then 80; 79 is held by onDeviceTextDetectionLoadLogEvent above. The two
     * explicit-content create and load fields are built with the constructor form in the static
     * block, and the eight after them with buildWithTag.
     */
    public static final T1.FieldDescriptor onDeviceExplicitContentCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceExplicitContentLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceExplicitContentInferenceLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceExplicitContentLogEvent;
    public static final T1.FieldDescriptor onDeviceFaceMeshCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceFaceMeshLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceFaceMeshLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceFaceMeshLogEvent;
    public static final T1.FieldDescriptor smartReplyOptionalModuleLogEvent;
    public static final T1.FieldDescriptor textDetectionOptionalModuleLogEvent;
    /**
     * Numbers 81 to 84, then 88 for the optional-module field; 85 to 87 belong to the document
     * detection, cropping and enhancement optional-module fields declared earlier.
     */
    public static final T1.FieldDescriptor onDeviceImageQualityAnalysisCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceImageQualityAnalysisLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceImageQualityAnalysisLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceImageQualityAnalysisLogEvent;
    public static final T1.FieldDescriptor imageQualityAnalysisOptionalModuleLogEvent;
    /**
     * Numbers 89 to 93 in declaration order, with the optional-module field first in this group
     * rather than last as in the image quality group above.
     */
    public static final T1.FieldDescriptor imageCaptioningOptionalModuleLogEvent;
    public static final T1.FieldDescriptor onDeviceImageCaptioningCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceImageCaptioningLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceImageCaptioningInferenceLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceImageCaptioningInferenceLogEvent;
    /**
     * Twelve fields covering document detection, cropping and enhancement, each stage as create,
     * load, event and aggregated; encode adds all of them with null.
     */
    public static final T1.FieldDescriptor onDeviceDocumentDetectionCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentDetectionLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentDetectionLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceDocumentDetectionLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentCroppingCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentCroppingLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentCroppingLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceDocumentCroppingLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentEnhancementCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentEnhancementLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentEnhancementLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceDocumentEnhancementLogEvent;
    /**
     * Numbers 106 to 109. scannerAutoZoomEvent is the only descriptor numbered 72 or above that
     * encode fills from the event; the three low-light fields get null.
     */
    public static final T1.FieldDescriptor scannerAutoZoomEvent;
    public static final T1.FieldDescriptor lowLightAutoExposureComputationEvent;
    public static final T1.FieldDescriptor lowLightFrameProcessEvent;
    public static final T1.FieldDescriptor lowLightSceneDetectionEvent;
    /**
     * Numbers 110 to 115: stain removal first, then shadow removal, each as event, aggregated and
     * optional module.
     */
    public static final T1.FieldDescriptor onDeviceStainRemovalLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceStainRemovalLogEvent;
    public static final T1.FieldDescriptor stainRemovalOptionalModuleLogEvent;
    public static final T1.FieldDescriptor onDeviceShadowRemovalLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceShadowRemovalLogEvent;
    public static final T1.FieldDescriptor shadowRemovalOptionalModuleLogEvent;
    /**
     * Number 116, alone between the shadow removal fields (113 to 115) and the document scanner
     * fields (117 onward).
     */
    public static final T1.FieldDescriptor onDeviceDigitalInkSegmentationLogEvent;
    /**
     * Numbers 117 to 123. The UI create field takes 123 and is declared last, after the UI start,
     * UI finish and the two optional-module session fields.
     */
    public static final T1.FieldDescriptor onDeviceDocumentScannerStartLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentScannerFinishLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentScannerUiStartLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentScannerUiFinishLogEvent;
    public static final T1.FieldDescriptor documentScannerUiOptionalModuleSessionStartLogEvent;
    public static final T1.FieldDescriptor documentScannerUiOptionalModuleSessionFinishLogEvent;
    public static final T1.FieldDescriptor onDeviceDocumentScannerUiCreateLogEvent;
    /**
     * Numbers 124 to 128 in declaration order: create, load, inference, aggregated and optional
     * module.
     */
    public static final T1.FieldDescriptor onDeviceSubjectSegmentationCreateLogEvent;
    public static final T1.FieldDescriptor onDeviceSubjectSegmentationLoadLogEvent;
    public static final T1.FieldDescriptor onDeviceSubjectSegmentationInferenceLogEvent;
    public static final T1.FieldDescriptor aggregatedOnDeviceSubjectSegmentationLogEvent;
    public static final T1.FieldDescriptor subjectSegmentationOptionalModuleLogEvent;
    /**
     * Numbers 129, 130 and 131. 131 is the highest number used in this class; protobuf does not
     * allow two fields of one message to share a number, so a new descriptor has to take one not
     * listed above.
     */
    public static final T1.FieldDescriptor documentScannerUiModuleScreenViewEvent;
    public static final T1.FieldDescriptor documentScannerUiModuleScreenClickEvent;
    public static final T1.FieldDescriptor documentScannerUiModuleScreenErrorEvent;

    // Each descriptor carries its protobuf field number.
    static {
        // The object is created before any descriptor is assigned. The default constructor reads
        // none of them, and encode reads them only when called; for any other thread that happens
        // after this whole block has finished.
        INSTANCE = new LogEventEncoder();

        // Constructor form: a name string plus properties built by ProtoEncoderConfig.propertyMap
        // over KeyedMetric.class and a ProtoField holding the number and Visibility.DEFAULT, then
        // passed through ProtoEncoderConfig.immutableProperties. The name is a separate string
        // literal, so renaming the Java field leaves the string passed here unchanged.
        systemInfo = new T1.FieldDescriptor("systemInfo", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(1, Visibility.DEFAULT))));
        eventName = new T1.FieldDescriptor("eventName", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(2, Visibility.DEFAULT))));
        isThickClient = new T1.FieldDescriptor("isThickClient", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(37, Visibility.DEFAULT))));
        clientType = new T1.FieldDescriptor("clientType", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(61, Visibility.DEFAULT))));

        // The next 45 assignments, through aggregatedOnDeviceSegmentationLogEvent, all use the
        // constructor form with KeyedMetric.class and Visibility.DEFAULT; only the name string and
        // the number differ from line to line.
        modelDownloadLogEvent = new T1.FieldDescriptor("modelDownloadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(3, Visibility.DEFAULT))));
        customModelLoadLogEvent = new T1.FieldDescriptor("customModelLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(20, Visibility.DEFAULT))));
        customModelInferenceLogEvent = new T1.FieldDescriptor("customModelInferenceLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(4, Visibility.DEFAULT))));
        customModelCreateLogEvent = new T1.FieldDescriptor("customModelCreateLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(29, Visibility.DEFAULT))));
        onDeviceFaceDetectionLogEvent = new T1.FieldDescriptor("onDeviceFaceDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(5, Visibility.DEFAULT))));
        onDeviceFaceLoadLogEvent = new T1.FieldDescriptor("onDeviceFaceLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(59, Visibility.DEFAULT))));
        onDeviceTextDetectionLogEvent = new T1.FieldDescriptor("onDeviceTextDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(6, Visibility.DEFAULT))));
        onDeviceTextDetectionLoadLogEvent = new T1.FieldDescriptor("onDeviceTextDetectionLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(79, Visibility.DEFAULT))));
        onDeviceBarcodeDetectionLogEvent = new T1.FieldDescriptor("onDeviceBarcodeDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(7, Visibility.DEFAULT))));
        onDeviceBarcodeLoadLogEvent = new T1.FieldDescriptor("onDeviceBarcodeLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(58, Visibility.DEFAULT))));

        onDeviceImageLabelCreateLogEvent = new T1.FieldDescriptor("onDeviceImageLabelCreateLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(48, Visibility.DEFAULT))));
        onDeviceImageLabelLoadLogEvent = new T1.FieldDescriptor("onDeviceImageLabelLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(49, Visibility.DEFAULT))));
        onDeviceImageLabelDetectionLogEvent = new T1.FieldDescriptor("onDeviceImageLabelDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(18, Visibility.DEFAULT))));
        onDeviceObjectCreateLogEvent = new T1.FieldDescriptor("onDeviceObjectCreateLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(26, Visibility.DEFAULT))));
        onDeviceObjectLoadLogEvent = new T1.FieldDescriptor("onDeviceObjectLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(27, Visibility.DEFAULT))));
        onDeviceObjectInferenceLogEvent = new T1.FieldDescriptor("onDeviceObjectInferenceLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(28, Visibility.DEFAULT))));
        onDevicePoseDetectionLogEvent = new T1.FieldDescriptor("onDevicePoseDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(44, Visibility.DEFAULT))));
        onDeviceSegmentationLogEvent = new T1.FieldDescriptor("onDeviceSegmentationLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(45, Visibility.DEFAULT))));
        onDeviceSmartReplyLogEvent = new T1.FieldDescriptor("onDeviceSmartReplyLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(19, Visibility.DEFAULT))));
        onDeviceLanguageIdentificationLogEvent = new T1.FieldDescriptor("onDeviceLanguageIdentificationLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(21, Visibility.DEFAULT))));
        onDeviceTranslationLogEvent = new T1.FieldDescriptor("onDeviceTranslationLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(22, Visibility.DEFAULT))));
        cloudFaceDetectionLogEvent = new T1.FieldDescriptor("cloudFaceDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(8, Visibility.DEFAULT))));
        cloudCropHintDetectionLogEvent = new T1.FieldDescriptor("cloudCropHintDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(9, Visibility.DEFAULT))));
        cloudDocumentTextDetectionLogEvent = new T1.FieldDescriptor("cloudDocumentTextDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(10, Visibility.DEFAULT))));
        cloudImagePropertiesDetectionLogEvent = new T1.FieldDescriptor("cloudImagePropertiesDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(11, Visibility.DEFAULT))));
        cloudImageLabelDetectionLogEvent = new T1.FieldDescriptor("cloudImageLabelDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(12, Visibility.DEFAULT))));
        cloudLandmarkDetectionLogEvent = new T1.FieldDescriptor("cloudLandmarkDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(13, Visibility.DEFAULT))));
        cloudLogoDetectionLogEvent = new T1.FieldDescriptor("cloudLogoDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(14, Visibility.DEFAULT))));
        cloudSafeSearchDetectionLogEvent = new T1.FieldDescriptor("cloudSafeSearchDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(15, Visibility.DEFAULT))));
        cloudTextDetectionLogEvent = new T1.FieldDescriptor("cloudTextDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(16, Visibility.DEFAULT))));
        cloudWebSearchDetectionLogEvent = new T1.FieldDescriptor("cloudWebSearchDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(17, Visibility.DEFAULT))));
        automlImageLabelingCreateLogEvent = new T1.FieldDescriptor("automlImageLabelingCreateLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(23, Visibility.DEFAULT))));
        automlImageLabelingLoadLogEvent = new T1.FieldDescriptor("automlImageLabelingLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(24, Visibility.DEFAULT))));
        automlImageLabelingInferenceLogEvent = new T1.FieldDescriptor("automlImageLabelingInferenceLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(25, Visibility.DEFAULT))));
        isModelDownloadedLogEvent = new T1.FieldDescriptor("isModelDownloadedLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(39, Visibility.DEFAULT))));
        deleteModelLogEvent = new T1.FieldDescriptor("deleteModelLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(40, Visibility.DEFAULT))));
        aggregatedAutomlImageLabelingInferenceLogEvent = new T1.FieldDescriptor("aggregatedAutomlImageLabelingInferenceLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(30, Visibility.DEFAULT))));
        aggregatedCustomModelInferenceLogEvent = new T1.FieldDescriptor("aggregatedCustomModelInferenceLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(31, Visibility.DEFAULT))));
        aggregatedOnDeviceFaceDetectionLogEvent = new T1.FieldDescriptor("aggregatedOnDeviceFaceDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(32, Visibility.DEFAULT))));
        aggregatedOnDeviceBarcodeDetectionLogEvent = new T1.FieldDescriptor("aggregatedOnDeviceBarcodeDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(33, Visibility.DEFAULT))));
        aggregatedOnDeviceImageLabelDetectionLogEvent = new T1.FieldDescriptor("aggregatedOnDeviceImageLabelDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(34, Visibility.DEFAULT))));
        aggregatedOnDeviceObjectInferenceLogEvent = new T1.FieldDescriptor("aggregatedOnDeviceObjectInferenceLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(35, Visibility.DEFAULT))));
        aggregatedOnDeviceTextDetectionLogEvent = new T1.FieldDescriptor("aggregatedOnDeviceTextDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(36, Visibility.DEFAULT))));
        aggregatedOnDevicePoseDetectionLogEvent = new T1.FieldDescriptor("aggregatedOnDevicePoseDetectionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(46, Visibility.DEFAULT))));
        aggregatedOnDeviceSegmentationLogEvent = new T1.FieldDescriptor("aggregatedOnDeviceSegmentationLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(47, Visibility.DEFAULT))));

        pipelineAccelerationInferenceEvents = new T1.FieldDescriptor("pipelineAccelerationInferenceEvents", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(69, Visibility.DEFAULT))));

        // Declarations, these assignments and the add calls in encode all list the descriptors in
        // the same order, so a descriptor's position here matches its position among the adds. The
        // twenty constructor-form assignments from remoteConfigLogEvent to
        // codeScannerOptionalModuleEvent follow that order too.
        remoteConfigLogEvent = new T1.FieldDescriptor("remoteConfigLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(42, Visibility.DEFAULT))));
        inputImageConstructionLogEvent = new T1.FieldDescriptor("inputImageConstructionLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(50, Visibility.DEFAULT))));
        leakedHandleEvent = new T1.FieldDescriptor("leakedHandleEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(51, Visibility.DEFAULT))));
        cameraSourceLogEvent = new T1.FieldDescriptor("cameraSourceLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(52, Visibility.DEFAULT))));
        imageLabelOptionalModuleLogEvent = new T1.FieldDescriptor("imageLabelOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(53, Visibility.DEFAULT))));
        languageIdentificationOptionalModuleLogEvent = new T1.FieldDescriptor("languageIdentificationOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(54, Visibility.DEFAULT))));
        faceDetectionOptionalModuleLogEvent = new T1.FieldDescriptor("faceDetectionOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(60, Visibility.DEFAULT))));
        documentDetectionOptionalModuleLogEvent = new T1.FieldDescriptor("documentDetectionOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(85, Visibility.DEFAULT))));
        documentCroppingOptionalModuleLogEvent = new T1.FieldDescriptor("documentCroppingOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(86, Visibility.DEFAULT))));
        documentEnhancementOptionalModuleLogEvent = new T1.FieldDescriptor("documentEnhancementOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(87, Visibility.DEFAULT))));
        nlClassifierOptionalModuleLogEvent = new T1.FieldDescriptor("nlClassifierOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(55, Visibility.DEFAULT))));
        nlClassifierClientLibraryLogEvent = new T1.FieldDescriptor("nlClassifierClientLibraryLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(56, Visibility.DEFAULT))));
        accelerationAllowlistLogEvent = new T1.FieldDescriptor("accelerationAllowlistLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(57, Visibility.DEFAULT))));
        toxicityDetectionCreateEvent = new T1.FieldDescriptor("toxicityDetectionCreateEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(62, Visibility.DEFAULT))));
        toxicityDetectionLoadEvent = new T1.FieldDescriptor("toxicityDetectionLoadEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(63, Visibility.DEFAULT))));
        toxicityDetectionInferenceEvent = new T1.FieldDescriptor("toxicityDetectionInferenceEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(64, Visibility.DEFAULT))));
        barcodeDetectionOptionalModuleLogEvent = new T1.FieldDescriptor("barcodeDetectionOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(65, Visibility.DEFAULT))));
        customImageLabelOptionalModuleLogEvent = new T1.FieldDescriptor("customImageLabelOptionalModuleLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(66, Visibility.DEFAULT))));
        codeScannerScanApiEvent = new T1.FieldDescriptor("codeScannerScanApiEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(67, Visibility.DEFAULT))));
        codeScannerOptionalModuleEvent = new T1.FieldDescriptor("codeScannerOptionalModuleEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(68, Visibility.DEFAULT))));

        // The last two constructor-form assignments, numbers 70 and 71. The remaining 56
        // descriptors use the shorter buildWithTag form.
        onDeviceExplicitContentCreateLogEvent = new T1.FieldDescriptor("onDeviceExplicitContentCreateLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(70, Visibility.DEFAULT))));
        onDeviceExplicitContentLoadLogEvent = new T1.FieldDescriptor("onDeviceExplicitContentLoadLogEvent", ProtoEncoderConfig.immutableProperties(ProtoEncoderConfig.propertyMap(KeyedMetric.class, new ProtoField(71, Visibility.DEFAULT))));
        // buildWithTag form: ProtoEncoderConfig.buildWithTag receives the number,
        // Visibility.DEFAULT and the result of T1.FieldDescriptor.a called with the name, and its
        // return value is stored. KeyedMetric.class and ProtoField do not appear in this form. The
        // form does not follow the number: 79 and 85 to 87 use the constructor form, while every
        // other number from 72 upward uses this one.
        onDeviceExplicitContentInferenceLogEvent = ProtoEncoderConfig.buildWithTag(72, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceExplicitContentInferenceLogEvent"));
        aggregatedOnDeviceExplicitContentLogEvent = ProtoEncoderConfig.buildWithTag(73, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceExplicitContentLogEvent"));

        // Numbers 74 to 78 in declaration order. The text detection optional-module field two
        // lines below takes 80, because 79 is already held by onDeviceTextDetectionLoadLogEvent.
        onDeviceFaceMeshCreateLogEvent = ProtoEncoderConfig.buildWithTag(74, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceFaceMeshCreateLogEvent"));
        onDeviceFaceMeshLoadLogEvent = ProtoEncoderConfig.buildWithTag(75, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceFaceMeshLoadLogEvent"));
        onDeviceFaceMeshLogEvent = ProtoEncoderConfig.buildWithTag(76, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceFaceMeshLogEvent"));
        aggregatedOnDeviceFaceMeshLogEvent = ProtoEncoderConfig.buildWithTag(77, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceFaceMeshLogEvent"));
        smartReplyOptionalModuleLogEvent = ProtoEncoderConfig.buildWithTag(78, Visibility.DEFAULT, T1.FieldDescriptor.a("smartReplyOptionalModuleLogEvent"));

        textDetectionOptionalModuleLogEvent = ProtoEncoderConfig.buildWithTag(80, Visibility.DEFAULT, T1.FieldDescriptor.a("textDetectionOptionalModuleLogEvent"));

        // 81 to 84 and then 88 for the optional-module descriptor; the 85 to 87 in between were
        // built earlier with the constructor form for the document optional modules.
        onDeviceImageQualityAnalysisCreateLogEvent = ProtoEncoderConfig.buildWithTag(81, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceImageQualityAnalysisCreateLogEvent"));
        onDeviceImageQualityAnalysisLoadLogEvent = ProtoEncoderConfig.buildWithTag(82, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceImageQualityAnalysisLoadLogEvent"));
        onDeviceImageQualityAnalysisLogEvent = ProtoEncoderConfig.buildWithTag(83, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceImageQualityAnalysisLogEvent"));
        aggregatedOnDeviceImageQualityAnalysisLogEvent = ProtoEncoderConfig.buildWithTag(84, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceImageQualityAnalysisLogEvent"));
        imageQualityAnalysisOptionalModuleLogEvent = ProtoEncoderConfig.buildWithTag(88, Visibility.DEFAULT, T1.FieldDescriptor.a("imageQualityAnalysisOptionalModuleLogEvent"));

        imageCaptioningOptionalModuleLogEvent = ProtoEncoderConfig.buildWithTag(89, Visibility.DEFAULT, T1.FieldDescriptor.a("imageCaptioningOptionalModuleLogEvent"));
        onDeviceImageCaptioningCreateLogEvent = ProtoEncoderConfig.buildWithTag(90, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceImageCaptioningCreateLogEvent"));
        onDeviceImageCaptioningLoadLogEvent = ProtoEncoderConfig.buildWithTag(91, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceImageCaptioningLoadLogEvent"));
        onDeviceImageCaptioningInferenceLogEvent = ProtoEncoderConfig.buildWithTag(92, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceImageCaptioningInferenceLogEvent"));
        aggregatedOnDeviceImageCaptioningInferenceLogEvent = ProtoEncoderConfig.buildWithTag(93, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceImageCaptioningInferenceLogEvent"));

        // Built in number order from 94 to 105. Each of the three document stages takes four
        // consecutive numbers, so detection ends at 97, cropping at 101 and enhancement at 105.
        onDeviceDocumentDetectionCreateLogEvent = ProtoEncoderConfig.buildWithTag(94, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentDetectionCreateLogEvent"));
        onDeviceDocumentDetectionLoadLogEvent = ProtoEncoderConfig.buildWithTag(95, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentDetectionLoadLogEvent"));
        onDeviceDocumentDetectionLogEvent = ProtoEncoderConfig.buildWithTag(96, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentDetectionLogEvent"));
        aggregatedOnDeviceDocumentDetectionLogEvent = ProtoEncoderConfig.buildWithTag(97, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceDocumentDetectionLogEvent"));
        onDeviceDocumentCroppingCreateLogEvent = ProtoEncoderConfig.buildWithTag(98, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentCroppingCreateLogEvent"));
        onDeviceDocumentCroppingLoadLogEvent = ProtoEncoderConfig.buildWithTag(99, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentCroppingLoadLogEvent"));
        onDeviceDocumentCroppingLogEvent = ProtoEncoderConfig.buildWithTag(100, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentCroppingLogEvent"));
        aggregatedOnDeviceDocumentCroppingLogEvent = ProtoEncoderConfig.buildWithTag(101, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceDocumentCroppingLogEvent"));
        onDeviceDocumentEnhancementCreateLogEvent = ProtoEncoderConfig.buildWithTag(102, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentEnhancementCreateLogEvent"));
        onDeviceDocumentEnhancementLoadLogEvent = ProtoEncoderConfig.buildWithTag(103, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentEnhancementLoadLogEvent"));
        onDeviceDocumentEnhancementLogEvent = ProtoEncoderConfig.buildWithTag(104, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentEnhancementLogEvent"));
        aggregatedOnDeviceDocumentEnhancementLogEvent = ProtoEncoderConfig.buildWithTag(105, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceDocumentEnhancementLogEvent"));

        // scannerAutoZoomEvent (106) is built the same way as its neighbours, yet it is one of the
        // seven descriptors that encode pairs with a value from the event instead of null.
        scannerAutoZoomEvent = ProtoEncoderConfig.buildWithTag(106, Visibility.DEFAULT, T1.FieldDescriptor.a("scannerAutoZoomEvent"));

        lowLightAutoExposureComputationEvent = ProtoEncoderConfig.buildWithTag(107, Visibility.DEFAULT, T1.FieldDescriptor.a("lowLightAutoExposureComputationEvent"));
        lowLightFrameProcessEvent = ProtoEncoderConfig.buildWithTag(108, Visibility.DEFAULT, T1.FieldDescriptor.a("lowLightFrameProcessEvent"));
        lowLightSceneDetectionEvent = ProtoEncoderConfig.buildWithTag(109, Visibility.DEFAULT, T1.FieldDescriptor.a("lowLightSceneDetectionEvent"));

        onDeviceStainRemovalLogEvent = ProtoEncoderConfig.buildWithTag(110, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceStainRemovalLogEvent"));
        aggregatedOnDeviceStainRemovalLogEvent = ProtoEncoderConfig.buildWithTag(111, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceStainRemovalLogEvent"));
        stainRemovalOptionalModuleLogEvent = ProtoEncoderConfig.buildWithTag(112, Visibility.DEFAULT, T1.FieldDescriptor.a("stainRemovalOptionalModuleLogEvent"));
        onDeviceShadowRemovalLogEvent = ProtoEncoderConfig.buildWithTag(113, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceShadowRemovalLogEvent"));
        aggregatedOnDeviceShadowRemovalLogEvent = ProtoEncoderConfig.buildWithTag(114, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceShadowRemovalLogEvent"));
        shadowRemovalOptionalModuleLogEvent = ProtoEncoderConfig.buildWithTag(115, Visibility.DEFAULT, T1.FieldDescriptor.a("shadowRemovalOptionalModuleLogEvent"));

        onDeviceDigitalInkSegmentationLogEvent = ProtoEncoderConfig.buildWithTag(116, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDigitalInkSegmentationLogEvent"));

        // Numbers 117 and 118, then the UI group continues at 119 without a gap through 123.
        onDeviceDocumentScannerStartLogEvent = ProtoEncoderConfig.buildWithTag(117, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentScannerStartLogEvent"));
        onDeviceDocumentScannerFinishLogEvent = ProtoEncoderConfig.buildWithTag(118, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentScannerFinishLogEvent"));

        onDeviceDocumentScannerUiStartLogEvent = ProtoEncoderConfig.buildWithTag(119, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentScannerUiStartLogEvent"));
        onDeviceDocumentScannerUiFinishLogEvent = ProtoEncoderConfig.buildWithTag(120, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentScannerUiFinishLogEvent"));
        documentScannerUiOptionalModuleSessionStartLogEvent = ProtoEncoderConfig.buildWithTag(121, Visibility.DEFAULT, T1.FieldDescriptor.a("documentScannerUiOptionalModuleSessionStartLogEvent"));
        documentScannerUiOptionalModuleSessionFinishLogEvent = ProtoEncoderConfig.buildWithTag(122, Visibility.DEFAULT, T1.FieldDescriptor.a("documentScannerUiOptionalModuleSessionFinishLogEvent"));
        onDeviceDocumentScannerUiCreateLogEvent = ProtoEncoderConfig.buildWithTag(123, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceDocumentScannerUiCreateLogEvent"));

        onDeviceSubjectSegmentationCreateLogEvent = ProtoEncoderConfig.buildWithTag(124, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceSubjectSegmentationCreateLogEvent"));
        onDeviceSubjectSegmentationLoadLogEvent = ProtoEncoderConfig.buildWithTag(125, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceSubjectSegmentationLoadLogEvent"));
        onDeviceSubjectSegmentationInferenceLogEvent = ProtoEncoderConfig.buildWithTag(126, Visibility.DEFAULT, T1.FieldDescriptor.a("onDeviceSubjectSegmentationInferenceLogEvent"));
        aggregatedOnDeviceSubjectSegmentationLogEvent = ProtoEncoderConfig.buildWithTag(127, Visibility.DEFAULT, T1.FieldDescriptor.a("aggregatedOnDeviceSubjectSegmentationLogEvent"));
        subjectSegmentationOptionalModuleLogEvent = ProtoEncoderConfig.buildWithTag(128, Visibility.DEFAULT, T1.FieldDescriptor.a("subjectSegmentationOptionalModuleLogEvent"));

        // The last assignments. Every field here is static final, so the compiler requires each to
        // be assigned exactly once in this block; leaving one out or assigning one twice stops the
        // class from compiling.
        documentScannerUiModuleScreenViewEvent = ProtoEncoderConfig.buildWithTag(129, Visibility.DEFAULT, T1.FieldDescriptor.a("documentScannerUiModuleScreenViewEvent"));
        documentScannerUiModuleScreenClickEvent = ProtoEncoderConfig.buildWithTag(130, Visibility.DEFAULT, T1.FieldDescriptor.a("documentScannerUiModuleScreenClickEvent"));
        documentScannerUiModuleScreenErrorEvent = ProtoEncoderConfig.buildWithTag(131, Visibility.DEFAULT, T1.FieldDescriptor.a("documentScannerUiModuleScreenErrorEvent"));
    }

    /**
     * Encodes one MetricsEvent into the given context with one add call per descriptor declared
     * above, in declaration order rather than field-number order. value must be a MetricsEvent and
     * context a T1.ObjectEncoderContext, or the casts below throw ClassCastException before any add
     * is made. A null value passes its cast but throws NullPointerException when event.systemInfo
     * is read, and a null context throws on the first add; either way no add has run. An IOException
     * from any add leaves this method at once, and the adds after it are not made.
     */
    @Override // T1.ObjectEncoder
    public final void encode(Object value, Object context) throws IOException {
        // The value is cast before the context, so if both arguments have the wrong type the
        // ClassCastException is raised for MetricsEvent and the context is never cast.
        MetricsEvent event = (MetricsEvent) value;
        // The context is cast once and reused for all 128 adds; add is the only method this code
        // calls on it.
        T1.ObjectEncoderContext objectEncoderContext = (T1.ObjectEncoderContext) context;
        // systemInfo (1) and eventName (2) take the event's fields as they are; nothing here
        // checks them for null or range before the add.
        objectEncoderContext.add(systemInfo, event.systemInfo);
        objectEncoderContext.add(eventName, event.eventName);
        // isThickClient (37) is added with a literal null between eventName (2) and clientType
        // (61). The add order therefore begins 1, 2, 37, 61, 3, 20, 4, 29, rather than rising.
        objectEncoderContext.add(isThickClient, null);
        // clientType (61) is the last event-level value read from the event; the eight adds after
        // it, from modelDownloadLogEvent to onDeviceTextDetectionLoadLogEvent, all pass null.
        objectEncoderContext.add(clientType, event.clientType);
        objectEncoderContext.add(modelDownloadLogEvent, null);
        objectEncoderContext.add(customModelLoadLogEvent, null);
        objectEncoderContext.add(customModelInferenceLogEvent, null);
        objectEncoderContext.add(customModelCreateLogEvent, null);
        objectEncoderContext.add(onDeviceFaceDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceFaceLoadLogEvent, null);
        objectEncoderContext.add(onDeviceTextDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceTextDetectionLoadLogEvent, null);
        // The two barcode fields, numbers 7 and 58, are the first sub-event values taken from the
        // event. The descriptors carry no value of their own, so which sub-events are sent is
        // decided only by these add arguments.
        objectEncoderContext.add(onDeviceBarcodeDetectionLogEvent, event.onDeviceBarcodeDetectionLogEvent);
        objectEncoderContext.add(onDeviceBarcodeLoadLogEvent, event.onDeviceBarcodeLoadLogEvent);
        // Twenty-nine adds with null follow, from onDeviceImageLabelCreateLogEvent (48) through
        // aggregatedOnDeviceFaceDetectionLogEvent (32).
        objectEncoderContext.add(onDeviceImageLabelCreateLogEvent, null);
        objectEncoderContext.add(onDeviceImageLabelLoadLogEvent, null);
        objectEncoderContext.add(onDeviceImageLabelDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceObjectCreateLogEvent, null);
        objectEncoderContext.add(onDeviceObjectLoadLogEvent, null);
        objectEncoderContext.add(onDeviceObjectInferenceLogEvent, null);
        objectEncoderContext.add(onDevicePoseDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceSegmentationLogEvent, null);
        objectEncoderContext.add(onDeviceSmartReplyLogEvent, null);
        objectEncoderContext.add(onDeviceLanguageIdentificationLogEvent, null);
        objectEncoderContext.add(onDeviceTranslationLogEvent, null);
        objectEncoderContext.add(cloudFaceDetectionLogEvent, null);
        objectEncoderContext.add(cloudCropHintDetectionLogEvent, null);
        objectEncoderContext.add(cloudDocumentTextDetectionLogEvent, null);
        objectEncoderContext.add(cloudImagePropertiesDetectionLogEvent, null);
        objectEncoderContext.add(cloudImageLabelDetectionLogEvent, null);
        objectEncoderContext.add(cloudLandmarkDetectionLogEvent, null);
        objectEncoderContext.add(cloudLogoDetectionLogEvent, null);
        objectEncoderContext.add(cloudSafeSearchDetectionLogEvent, null);
        objectEncoderContext.add(cloudTextDetectionLogEvent, null);
        objectEncoderContext.add(cloudWebSearchDetectionLogEvent, null);
        objectEncoderContext.add(automlImageLabelingCreateLogEvent, null);
        objectEncoderContext.add(automlImageLabelingLoadLogEvent, null);
        objectEncoderContext.add(automlImageLabelingInferenceLogEvent, null);
        objectEncoderContext.add(isModelDownloadedLogEvent, null);
        objectEncoderContext.add(deleteModelLogEvent, null);
        objectEncoderContext.add(aggregatedAutomlImageLabelingInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedCustomModelInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceFaceDetectionLogEvent, null);
        // aggregatedOnDeviceBarcodeDetectionLogEvent (33) reads the event field of the same name.
        // With the two barcode adds above, three barcode descriptors are filled from the event,
        // while the face, text and other detector descriptors get null.
        objectEncoderContext.add(aggregatedOnDeviceBarcodeDetectionLogEvent, event.aggregatedOnDeviceBarcodeDetectionLogEvent);
        // From here through aggregatedOnDeviceDocumentEnhancementLogEvent (105), 58 adds in a row
        // pass null.
        objectEncoderContext.add(aggregatedOnDeviceImageLabelDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceObjectInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceTextDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDevicePoseDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceSegmentationLogEvent, null);
        objectEncoderContext.add(pipelineAccelerationInferenceEvents, null);
        objectEncoderContext.add(remoteConfigLogEvent, null);
        objectEncoderContext.add(inputImageConstructionLogEvent, null);
        objectEncoderContext.add(leakedHandleEvent, null);
        objectEncoderContext.add(cameraSourceLogEvent, null);
        objectEncoderContext.add(imageLabelOptionalModuleLogEvent, null);
        objectEncoderContext.add(languageIdentificationOptionalModuleLogEvent, null);
        objectEncoderContext.add(faceDetectionOptionalModuleLogEvent, null);
        objectEncoderContext.add(documentDetectionOptionalModuleLogEvent, null);
        objectEncoderContext.add(documentCroppingOptionalModuleLogEvent, null);
        objectEncoderContext.add(documentEnhancementOptionalModuleLogEvent, null);
        objectEncoderContext.add(nlClassifierOptionalModuleLogEvent, null);
        objectEncoderContext.add(nlClassifierClientLibraryLogEvent, null);
        objectEncoderContext.add(accelerationAllowlistLogEvent, null);
        objectEncoderContext.add(toxicityDetectionCreateEvent, null);
        objectEncoderContext.add(toxicityDetectionLoadEvent, null);
        objectEncoderContext.add(toxicityDetectionInferenceEvent, null);
        objectEncoderContext.add(barcodeDetectionOptionalModuleLogEvent, null);
        objectEncoderContext.add(customImageLabelOptionalModuleLogEvent, null);
        objectEncoderContext.add(codeScannerScanApiEvent, null);
        objectEncoderContext.add(codeScannerOptionalModuleEvent, null);
        // From here to the end the numbers strictly rise: 70 to 78, 80 to 84, then 88 to 131; 79
        // and 85 to 87 were added earlier in the method.
        objectEncoderContext.add(onDeviceExplicitContentCreateLogEvent, null);
        objectEncoderContext.add(onDeviceExplicitContentLoadLogEvent, null);
        objectEncoderContext.add(onDeviceExplicitContentInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceExplicitContentLogEvent, null);
        objectEncoderContext.add(onDeviceFaceMeshCreateLogEvent, null);
        objectEncoderContext.add(onDeviceFaceMeshLoadLogEvent, null);
        objectEncoderContext.add(onDeviceFaceMeshLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceFaceMeshLogEvent, null);
        objectEncoderContext.add(smartReplyOptionalModuleLogEvent, null);
        objectEncoderContext.add(textDetectionOptionalModuleLogEvent, null);
        objectEncoderContext.add(onDeviceImageQualityAnalysisCreateLogEvent, null);
        objectEncoderContext.add(onDeviceImageQualityAnalysisLoadLogEvent, null);
        objectEncoderContext.add(onDeviceImageQualityAnalysisLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceImageQualityAnalysisLogEvent, null);
        objectEncoderContext.add(imageQualityAnalysisOptionalModuleLogEvent, null);
        objectEncoderContext.add(imageCaptioningOptionalModuleLogEvent, null);
        objectEncoderContext.add(onDeviceImageCaptioningCreateLogEvent, null);
        objectEncoderContext.add(onDeviceImageCaptioningLoadLogEvent, null);
        objectEncoderContext.add(onDeviceImageCaptioningInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceImageCaptioningInferenceLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentDetectionCreateLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentDetectionLoadLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentDetectionLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceDocumentDetectionLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentCroppingCreateLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentCroppingLoadLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentCroppingLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceDocumentCroppingLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentEnhancementCreateLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentEnhancementLoadLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentEnhancementLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceDocumentEnhancementLogEvent, null);
        // scannerAutoZoomEvent (106) is the seventh and last descriptor filled from the event;
        // every add after it passes null.
        objectEncoderContext.add(scannerAutoZoomEvent, event.scannerAutoZoomEvent);
        // Twenty-five null adds, numbers 107 to 131, close the method.
        objectEncoderContext.add(lowLightAutoExposureComputationEvent, null);
        objectEncoderContext.add(lowLightFrameProcessEvent, null);
        objectEncoderContext.add(lowLightSceneDetectionEvent, null);
        objectEncoderContext.add(onDeviceStainRemovalLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceStainRemovalLogEvent, null);
        objectEncoderContext.add(stainRemovalOptionalModuleLogEvent, null);
        objectEncoderContext.add(onDeviceShadowRemovalLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceShadowRemovalLogEvent, null);
        objectEncoderContext.add(shadowRemovalOptionalModuleLogEvent, null);
        objectEncoderContext.add(onDeviceDigitalInkSegmentationLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentScannerStartLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentScannerFinishLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentScannerUiStartLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentScannerUiFinishLogEvent, null);
        objectEncoderContext.add(documentScannerUiOptionalModuleSessionStartLogEvent, null);
        objectEncoderContext.add(documentScannerUiOptionalModuleSessionFinishLogEvent, null);
        objectEncoderContext.add(onDeviceDocumentScannerUiCreateLogEvent, null);
        objectEncoderContext.add(onDeviceSubjectSegmentationCreateLogEvent, null);
        objectEncoderContext.add(onDeviceSubjectSegmentationLoadLogEvent, null);
        objectEncoderContext.add(onDeviceSubjectSegmentationInferenceLogEvent, null);
        objectEncoderContext.add(aggregatedOnDeviceSubjectSegmentationLogEvent, null);
        objectEncoderContext.add(subjectSegmentationOptionalModuleLogEvent, null);
        objectEncoderContext.add(documentScannerUiModuleScreenViewEvent, null);
        objectEncoderContext.add(documentScannerUiModuleScreenClickEvent, null);
        // The last add, number 131. encode returns nothing and writes no field, so the add calls
        // on the context are its only effect.
        objectEncoderContext.add(documentScannerUiModuleScreenErrorEvent, null);
    }
}
