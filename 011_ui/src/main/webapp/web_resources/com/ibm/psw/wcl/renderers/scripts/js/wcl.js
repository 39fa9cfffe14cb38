/* Script of the web component library's pages: submits a form with the trigger of a component. */
function wclTrigger(f, t) {
  var e = document.forms[f];
  var x = e.elements['_t'];
  (x.length ? x[0] : x).value = t;
  e.submit();
}
