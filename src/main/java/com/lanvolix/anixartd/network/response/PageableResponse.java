/*
 * Holds one page of results as Jackson reads them, with helpers to build a page locally.
 * successful wraps a ready list as the only page. failed returns an empty page marked with the
 * FAILED code through the inherited setCode. isFirst and isLastPage let a pager decide whether to
 * load more.
 */
package com.lanvolix.anixartd.network.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.lanvolix.anixartd.network.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a list: the items, the page index (from 0) and the totals.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PageableResponse<T> extends Response {

    public static final int FAILED = 1;

    /**
     * Starts as an empty list, so a page whose JSON has no content field still gives an empty
     * list.
     */
    private List<T> content = new ArrayList<>();

    @JsonProperty("total_count")
    private Long totalCount = 0L;

    @JsonProperty("current_page")
    private int currentPage;

    @JsonProperty("total_page_count")
    private int totalPageCount;

    /**
     * Leaves the current page at 0 and sets the page count to 1, so isFirst and isLastPage are
     * both true. For example, a list of 3 items gives a total count of 3.
     */
    public static <T> PageableResponse<T> successful(List<T> content) {
        PageableResponse<T> response = new PageableResponse<>();
        response.setContent(content);
        response.setTotalCount((long) content.size());
        response.setTotalPageCount(1);
        return response;
    }

    public static <T> PageableResponse<T> failed() {
        PageableResponse<T> response = new PageableResponse<>();
        response.setCode(FAILED);
        return response;
    }

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Long totalCount) {
        this.totalCount = totalCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPageCount() {
        return totalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * Ignored so that Jackson neither writes nor expects a first field.
     */
    @JsonIgnore
    public boolean isFirst() {
        return currentPage == 0;
    }

    @JsonIgnore
    public boolean isLastPage() {
        // With 3 pages, page 2 gives 2 >= 2, so it is the last page. With totalPageCount at 0,
        // page 0 gives 0 >= -1, so it also counts as last.
        return currentPage >= totalPageCount - 1;
    }
}
