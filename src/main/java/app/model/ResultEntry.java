package app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ResultEntry implements MultiItemEntity{

    public int code;
    public String label;

    /**
     * label stays null with this constructor.
     */
    public ResultEntry(int code) {
        this.code=code;
    }
    /**
     * status is stored in code.
     */
    public ResultEntry(int status, String label) {
        this.code=status;
        this.label=label;
    }

    /**
     * The view type the adapters pick the row layout by.
     */
    @Override
    public int getItemType() {
        return code;
    }
}
