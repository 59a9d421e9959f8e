// Row types of the goals-by-day list; the ordinals are the view types (the day's header summary, the section title, a goal).
package app.goals;

public enum GoalsItemType {
    HEADER,
    SECTION,
    CONTENT
}
