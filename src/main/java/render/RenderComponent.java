package render;

/**
 * RouletteView's side of the view component (ViewComponent): the view builds its renderers from
 * the component's application component.
 */
public interface RenderComponent {
}
