/*
 * Builds Markwon spans for rendered nodes, with the span kind fixed by the integer given at
 * construction. Each getSpans call creates a new span from the configuration's theme. Heading,
 * link and list-item spans also read the per-node render props (heading level, link destination,
 * list item type, bullet level or ordered number), so those props must be set before the factory
 * is called.
 */
package app.nodes;

import io.noties.markwon.RenderProps;

import io.noties.markwon.core.CoreProps;

import io.noties.markwon.core.CoreProps.ListItemType;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.SpanFactory;

import io.noties.markwon.core.spans.BulletListItemSpan;
import io.noties.markwon.core.spans.EmphasisSpan;
import io.noties.markwon.core.spans.HeadingSpan;
import io.noties.markwon.core.spans.LinkSpan;
import io.noties.markwon.core.spans.BlockQuoteSpan;
import io.noties.markwon.core.spans.OrderedListItemSpan;
import io.noties.markwon.core.spans.CodeSpan;
import io.noties.markwon.core.spans.CodeBlockSpan;

public final class ElementNodeFactory implements SpanFactory {
    /**
     * Selects the span: 0 block quote, 1 code block, 2 inline code, 3 emphasis, 4 heading, 5 link,
     * 6 list item, 7 strong emphasis, and any other value a thematic break.
     */
    public final int type;

    public ElementNodeFactory(int type) {
        this.type = type;
    }

    public final Object getSpans(MarkwonConfiguration element, RenderProps momentSetOperation) {
        Object obj;
        switch (type) {
            case 0:
                obj = new BlockQuoteSpan(element.theme());
                break;
            case 1:
                obj = new CodeBlockSpan(element.theme());
                break;
            case 2:
                obj = new CodeSpan(element.theme());
                break;
            case 3:
                obj = new EmphasisSpan();
                break;
            case 4:
                obj = new HeadingSpan(element.theme(), (Integer) CoreProps.HEADING_LEVEL.get(momentSetOperation));
                break;
            case 5:
                // The link span also gets the configuration's link resolver, which it uses to open
                // the destination.
                obj = new LinkSpan(element.theme(), (String) CoreProps.LINK_DESTINATION.get(momentSetOperation), element.linkResolver());
                break;
            case 6:
                // Only BULLET chooses the bullet span. Any other list item type, including an
                // unset one, takes the ordered branch.
                if (ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.get(momentSetOperation)) {
                    obj = new BulletListItemSpan(element.theme(), (Integer) CoreProps.BULLET_LIST_ITEM_LEVEL.get(momentSetOperation));
                    break;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(CoreProps.ORDERED_LIST_ITEM_NUMBER.get(momentSetOperation));
                    sb.append(".\u00a0");
                    obj = new OrderedListItemSpan(element.theme(), sb.toString());
                    break;
                }
            case 7:
                obj = new io.noties.markwon.core.spans.StrongEmphasisSpan();
                break;
            default:
                // This catches type 8 and every value outside 0 to 7.
                obj = new io.noties.markwon.core.spans.ThematicBreakSpan(element.theme());
                break;
        }
        return obj;
    }
}
