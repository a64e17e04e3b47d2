package listener;

/**
 * Told the adapter position of a tapped row.
 */
public interface OnItemClickListener {
    /**
     * Called once per tap. position indexes the adapter's data.
     */
    void onItemClick(int position);
}
