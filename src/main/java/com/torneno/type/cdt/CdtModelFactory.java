package com.torneno.type.cdt;

import com.torneno.suiteapi.type.TypedValue;
import com.torneno.type.ExtendedDataTypeProvider;
import com.torneno.type.IsTypedValue;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Wraps typed values in CDT model objects, chosen by the qualified name of the value's datatype.
 */
public final class CdtModelFactory {
    /**
     * Built once during class initialization and never changed afterwards, so lookups from many
     * threads need no locking. Guava's copyOf throws on a null key or value, which would make
     * loading this class fail. Duplicate names cannot occur because the source is already a map.
     */
    static final ImmutableMap<QName, CdtBuilder> cdtsByQName =
            ImmutableMap.copyOf(initializeQNameCache());

    /**
     * Returns the CDT object for the value's datatype, or the value itself when no builder is
     * registered for that qualified name. extraVars may be null. Its entries are applied only
     * after a builder has produced an object.
     */
    public static <T> T create(final IsTypedValue typedValue,
                               final ExtendedDataTypeProvider extendedDataTypeProvider,
                               final Map<String, Object> extraVars) {
        IsTypedValue cdt = typedValue;
        // typedValue must not be null, because it is dereferenced before any lookup.
        final QName qName = typedValue.datatype().getQualifiedName();

        // QName equality compares the namespace URI and the local part but ignores the prefix. Two
        // datatypes that differ only in prefix therefore map to the same builder.
        final CdtBuilder builder = cdtsByQName.get(qName);
        if (null != builder) {
            final AbstractCdt abstractCdt = builder.buildCdt(typedValue,
                    extendedDataTypeProvider);
            // From here on the result is the new wrapper, not the input value, even if extraVars
            // is null or empty.
            cdt = abstractCdt;
            // A value passed through unchanged never sees extraVars. Only a built wrapper receives
            // them.
            if (extraVars != null) {
                for (Map.Entry<String, Object> entry: extraVars.entrySet()) {
                    final String key = entry.getKey();
                    final Object value = entry.getValue();
                    // Keys under the any-attribute prefix become foreign attributes, the rest are properties
                    if (key.startsWith("%40attributes.%40anyAttribute.")) {
                        // The prefix is always at index 0 here because startsWith just matched, so
                        // this removes exactly its 30 characters. For example,
                        // "%40attributes.%40anyAttribute.lang" gives the attribute name "lang".
                        // Any dots after the prefix stay part of the name.
                        final String attrName = key.substring(
                                key.indexOf("%40attributes.%40anyAttribute.") + "%40attributes.%40anyAttribute.".length()
                        );
                        // A value that is not a String throws ClassCastException here and ends
                        // create. Entries handled earlier in the loop have already been applied to
                        // the built object by then.
                        final String attrVal = (String) value;
                        // A QName built from a local part alone has no namespace URI and no
                        // prefix. Other code looking this attribute up must use a name built the
                        // same way.
                        abstractCdt.getForeignAttributes().put(new QName(attrName), attrVal);
                    } else {
                        abstractCdt.setProperty(key, value);
                    }
                }
            }
        }

        // When no builder matched, this is the same object that was passed in, and extraVars had
        // no effect. The cast is unchecked, so a T that does not fit fails with ClassCastException
        // at the caller's assignment, not here.
        return (T) cdt;
    }

    public static <T> T create(final IsTypedValue cdt,
                               final ExtendedDataTypeProvider edtp) {
        // Passing null skips the extra-vars loop entirely.
        return (T) create(cdt, edtp, null);
    }

    public static <T> T create(final TypedValue typedValue,
                               final ExtendedDataTypeProvider edtp) {
        // The same provider is handed both to the adapter and to whichever builder matches. The
        // TypedValue is wrapped before the datatype lookup happens.
        return (T) create(new IsTypedValueAdapter(typedValue, edtp), edtp, null);
    }

    /**
     * Like the two-argument TypedValue overload, but the extra variables are applied when a
     * builder matches.
     */
    public static <T> T create(final TypedValue typedValue,
                               final ExtendedDataTypeProvider edtp, final Map<String, Object> extraVars) {
        return (T) create(new IsTypedValueAdapter(typedValue, edtp), edtp, extraVars);
    }

    /**
     * These builders have no fields, so one instance can serve every call and every thread. Each
     * builder below follows the same pattern: it forwards the value and the provider to a single
     * constructor.
     */
    private static final class WsResultBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WsResult(cdt, extendedDataTypeProvider);
        }
    }

    private static final class WebRedirectBaseUrlBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebRedirectBaseUrl(cdt, extendedDataTypeProvider);
        }
    }

    private static final class WebContentWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebContentWidget(cdt, extendedDataTypeProvider);
        }
    }

    private static final class WebApiResponseBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiResponse(cdt, extendedDataTypeProvider);
        }
    }

    private static final class WebApiRequestBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiRequest(cdt, extendedDataTypeProvider);
        }
    }

    private static final class WebApiRequestAutosuggestBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiRequestAutosuggest(cdt, extendedDataTypeProvider);
        }
    }

    private static final class WebApiDtoBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiDto(cdt, extendedDataTypeProvider);
        }
    }

    private static final class WebApiDesignerAppLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new WebApiDesignerAppLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class VideoGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new VideoGroup(cdt, extendedDataTypeProvider);
        }
    }

    private static final class VideoFieldBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new VideoField(cdt, extendedDataTypeProvider);
        }
    }

    private static final class ValidationMessageBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ValidationMessage(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserSummaryLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserSummaryLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserProfileLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserProfileLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserProfileBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserProfile(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoRecordTypeItemBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordTypeItem(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoRecordListBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordList(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoRecordItemContainerBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordItemContainer(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoRecordItemBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoRecordItem(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoFacetOptionGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoFacetOptionGroup(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoFacetOptionFilterBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoFacetOptionFilter(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoFacetOptionBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoFacetOption(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoExternalSystemMetadataBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoExternalSystemMetadata(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoExternalSystemAttributeMetadataBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoExternalSystemAttributeMetadata(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserDtoDateRangeFacetDataBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserDtoDateRangeFacetData(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserCardIdentifierBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserCardIdentifier(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UserCardBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UserCard(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UnsupportedBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new Unsupported(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UnderlineTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UnderlineText(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UiContainerBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UiContainer(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UiConfigBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UiConfig(cdt, extendedDataTypeProvider);
        }
    }

    private static final class UiComponentsDeltaBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new UiComponentsDelta(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TooltipLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TooltipLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class ToolbarLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ToolbarLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class ToggleWidgetLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ToggleWidgetLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class ToggleWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new ToggleWidget(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TitleTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TitleText(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TimeWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TimeWidget(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TimestampWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TimestampWidget(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TimeFieldBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TimeField(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TextWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TextWidget(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TextFieldBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TextField(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TestRunResultBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TestRunResult(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TestCaseResultBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TestCaseResult(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoTasksTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoTasksTabLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoSocialTaskLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSocialTaskLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoSettingsLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSettingsLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoSettingsIdentifierBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSettingsIdentifier(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoSettingsEmbeddedPageBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoSettingsEmbeddedPage(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoReportsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoReportsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoReportLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoReportLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoRecordTypeLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoRecordTypeLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoRecordsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoRecordsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoNewsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoNewsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoNewsEntryLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoNewsEntryLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoActionsTabLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoActionsTabLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TempoActionLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TempoActionLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TaskListLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TaskListLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TaskFormLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TaskFormLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TagItemBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TagItem(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TagGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TagGroup(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TabButtonWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TabButtonWidget(cdt, extendedDataTypeProvider);
        }
    }

    private static final class TabButtonGroupBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new TabButtonGroup(cdt, extendedDataTypeProvider);
        }
    }

    private static final class StrongTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StrongText(cdt, extendedDataTypeProvider);
        }
    }

    private static final class StartProcessLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StartProcessLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class StackedBarChartSeriesBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StackedBarChartSeries(cdt, extendedDataTypeProvider);
        }
    }

    private static final class StackedBarChartBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new StackedBarChart(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SpyConfigBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SpyConfig(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SplitPaneLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SplitPaneLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SplitContentLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SplitContentLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SpinnerWidgetBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SpinnerWidget(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SortInfoBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SortInfo(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SmallTextBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SmallText(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SlidingDoorLayoutBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SlidingDoorLayout(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SiteTemplateBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SiteTemplate(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SiteRecordTypeLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SiteRecordTypeLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SitePageTemplateBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SitePageTemplate(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SitePageLinkBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SitePageLink(cdt, extendedDataTypeProvider);
        }
    }

    private static final class SitePageBuilder implements CdtBuilder {
        @Override
        public AbstractCdt buildCdt(final IsTypedValue cdt,
                                    final ExtendedDataTypeProvider extendedDataTypeProvider) {
            return new SitePage(cdt, extendedDataTypeProvider);
        }
    }

}
