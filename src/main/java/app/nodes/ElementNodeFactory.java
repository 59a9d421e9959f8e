package app.nodes;

import com.bumptech.glide.i_2;

import markup.ListItemType;

import props.RenderProps;

import render.RenderConfig;
import render.SpanFactory;

import spans.BulletItemSpan;
import spans.FlagSpan;
import spans.LevelSpan;
import spans.LinkSpan;
import spans.ModeSpan;
import spans.OrderedItemSpan;
import spans.ThemedBlockSpan;
import spans.ThemedSpan;

/**
 * type selects the span that create builds. Values from 0 to 7 have their own case. Any other
 * value, negative included, gives ModeSpan variant 1.
 */
public final class ElementNodeFactory implements SpanFactory {
    public final int type;

    public ElementNodeFactory(int type) {
        this.type = type;
    }

    public final Object create(RenderConfig element, i_2 momentSetOperation) {
        Object obj;
        switch (type) {
            case 0:
                obj = new ModeSpan(element.theme, 0);
                break;
            case 1:
                obj = new ThemedSpan(element.theme);
                break;
            case 2:
                obj = new ThemedBlockSpan(element.theme);
                break;
            case 3:
                obj = new FlagSpan(0);
                break;
            case 4:
                // The stored level is cast to Integer. Any other stored type throws
                // ClassCastException.
                obj = new LevelSpan(element.theme, (Integer) RenderProps.levelKey.get(momentSetOperation));
                break;
            case 5:
                obj = new LinkSpan(element.theme, (String) RenderProps.titleKey.get(momentSetOperation), element.linkResolver);
                break;
            case 6:
                // Only the BULLET kind gets a bullet span. Any other kind, including a missing
                // one, is rendered as an ordered item.
                if (ListItemType.BULLET == RenderProps.kindKey.get(momentSetOperation)) {
                    obj = new BulletItemSpan(element.theme, (Integer) RenderProps.numberKey.get(momentSetOperation));
                    break;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(RenderProps.textKey.get(momentSetOperation));
                    sb.append(".\u00a0");
                    obj = new OrderedItemSpan(element.theme, sb.toString());
                    break;
                }
            case 7:
                obj = new FlagSpan(1);
                break;
            default:
                obj = new ModeSpan(element.theme, 1);
                break;
        }
        return obj;
    }
}
