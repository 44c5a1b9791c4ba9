// The script ChartView runs before a chart's configs (ChartField.getChartConfig): it starts the
// chart's Highcharts definition, which the configs complete through chartOptions and by setting its
// series and categories. A tapped point that has a link passes the link's id to the app.
chartDefinition = {
  chart: { renderTo: 'container' },
  title: { text: null },
  credits: { enabled: false },
  xAxis: { categories: [] },
  yAxis: { title: { text: null } },
  plotOptions: {
    series: { point: { events: { click: function () { if (this.linkId) { Talsatra.onChartViewClick(this.linkId); } } } } }
  },
  series: []
};

function chartOptions(o) {
  chartDefinition.chart.type = o.type;
  chartDefinition.legend = { enabled: o.showLegend };
  chartDefinition.tooltip = { enabled: o.showTooltips };
  chartDefinition.xAxis.title = { text: o.xAxisTitle };
  chartDefinition.yAxis = { title: { text: o.yAxisTitle }, min: o.yAxisMin, max: o.yAxisMax };
  chartDefinition.plotOptions.series.stacking = o.stacking;
  chartDefinition.plotOptions.series.dataLabels = { enabled: o.showDataLabels };
  if (o.showAsPercentage) {
    chartDefinition.plotOptions.series.dataLabels.format = '{point.percentage:.1f} %';
  }
}
