/*
 * Value type for a category, equal to another only when both id and name match.
 */
package app.category;

import support.Checks;

public final class Category {
    public final int categoryId;
    public final String categoryName;

    public Category(String categoryName, int categoryId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        return this.categoryId == category.categoryId && Checks.areEqual(this.categoryName, category.categoryName);
    }

    public final int hashCode() {
        // Adds the name's hash to 31 times the id, so id 2 adds 62. Equal categories share id and
        // name and therefore share this hash.
        return this.categoryName.hashCode() + (Integer.hashCode(this.categoryId) * 31);
    }

    public final String toString() {
        return "Category(id=" + this.categoryId + ", name=" + this.categoryName + ")";
    }
}
